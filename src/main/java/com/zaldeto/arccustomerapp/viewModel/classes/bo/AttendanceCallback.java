/*
 * Handles the replies to the attendance requests that ClassesBO enqueues, with mode choosing the
 * add path or the cancel path. On either path a success hands a BaseResponseDO to the ClassesBO
 * listener. Most other outcomes act directly on the static ClassesBO.context: they dismiss the
 * progress dialog, show a toast and, on the cancel path, recreate the screen when that context is
 * a ClassesListActivity. Retrofit calls these methods after the request finishes, so the listener
 * and context must already be set by then.
 */
package com.zaldeto.arccustomerapp.viewModel.classes.bo;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesListActivity;
import com.google.gson.Gson;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AttendanceCallback implements Callback {
    // 0 = add attended class, otherwise cancel attended class
    public final int mode;
    public final com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBO classesBO;

    public AttendanceCallback(com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBO classesBO, int mode) {
        this.mode = mode;
        this.classesBO = classesBO;
    }

    /**
     * Called on a network or conversion failure. The add path only reports to the listener, while
     * the cancel path handles the UI itself here.
     */
    public void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0:
                this.classesBO.listener.onError("AddAttendedClass");
                break;
            default:
                try {
                    // Any exception from dismissing the dialog is printed and swallowed, so the
                    // toast and the recreate still run.
                    AppUiUtils.dismissProgressDialog(ClassesBO.context);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                AppUiUtils.showErrorToast(ClassesBO.context, "SERVER UNABLE TO LOAD THE DATA. KINDLY CONTACT ADMINISTRATOR");
                // The cast throws ClassCastException when the context is some other activity. That
                // exception is ignored, so the screen is left as it is.
                try {
                    ((ClassesListActivity) ClassesBO.context).recreate();
                } catch (Exception ignored) {}
                break;
        }
    }

    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                try {
                    AppLogger.debug("Add Attended Classes " + ((BaseResponseDO) response.body()).toString());
                    // A non-2xx HTTP reply gives a null body, so getStatus throws and the catch
                    // below calls onError. Only the exact lowercase "success" counts as success.
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        // Writing the body to JSON and parsing it back yields a new BaseResponseDO
                        // instance, which is what the listener receives.
                        BaseResponseDO brdo =
                                (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), BaseResponseDO.class);
                        classesBO.listener.onClassAttended(brdo);
                    } else {
                        AppUiUtils.dismissProgressDialog(ClassesBO.context);
                        // Shows a fixed text when the server's message is empty. A null message
                        // throws instead and ends in onError.
                        AppUiUtils.showErrorToast(ClassesBO.context,
                                ((BaseResponseDO) response.body()).getMessage().isEmpty() ?
                                        "SOME ERROR OCCURRED. KINDLY TRY AGAIN" :
                                        ((BaseResponseDO) response.body()).getMessage());
                    }
                } catch (Exception e) {
                    // Always tagged "AddAttendedClass", whether the cause was a null body, a null
                    // status or an exception thrown by the listener.
                    this.classesBO.listener.onError("AddAttendedClass");
                }
                break;

            default:
                try {
                    AppLogger.debug("Cancel Attended Classes " + response);
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        BaseResponseDO brdo =
                                (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), BaseResponseDO.class);
                        classesBO.listener.onClassCancelled(brdo);
                        // Returning skips the recreate after this try, so on the cancel path only
                        // the failure cases recreate the activity.
                        return;
                    } else {
                        try {
                            AppUiUtils.dismissProgressDialog(ClassesBO.context);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        // Unlike the add path, this shows the server message as it is, with no
                        // fallback text.
                        AppUiUtils.showErrorToast(ClassesBO.context,
                                ((BaseResponseDO) response.body()).getMessage());
                    }
                } catch (Exception e) {
                    System.out.println(
                            "INSIDE DELETE EXCEPTION : " + e.getLocalizedMessage() + " -> " + Arrays.toString(e.getStackTrace()));
                    try {
                        AppUiUtils.dismissProgressDialog(ClassesBO.context);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    AppUiUtils.showErrorToast(ClassesBO.context, "Some Error Occurred");
                    try {
                        ((ClassesListActivity) ClassesBO.context).recreate();
                    } catch (Exception ignored) {}
                    // Breaking here skips the recreate after this try, so each failed cancel
                    // recreates the activity exactly once.
                    break;
                }

                // Reached only when the cancel path gets a status other than "success".
                try {
                    ((ClassesListActivity) ClassesBO.context).recreate();
                } catch (Exception ignored) {}
                break;
        }
    }
}
