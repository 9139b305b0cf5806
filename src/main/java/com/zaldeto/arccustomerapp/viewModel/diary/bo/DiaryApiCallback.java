/*
 * Turns diary replies into calls on the presenter's view. Each instance serves one request, and
 * its type, fixed at construction, picks the branch that checks the status, converts the data and
 * reports. Every failure route ends in onRequestFailed with one label per type: a transport error,
 * a non-success status or an exception while reading. The presenter's fields are read at reply
 * time, and only the add branch also notifies the presenter's listener.
 */
package com.zaldeto.arccustomerapp.viewModel.diary.bo;

import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diary.DiaryListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One Retrofit callback serves four diary requests; type chooses which response is parsed and
 * which endpoint name the view sees on failure.
 */
public final class DiaryApiCallback implements Callback {
    // 0: load list, 1: add note, 2: delete note, otherwise: load details
    public final int type;
    /**
     * Only the presenter's view and listener fields are read, and only when a reply arrives, so
     * either can change between request and reply.
     */
    public final DiaryPresenter presenter;

    public DiaryApiCallback(DiaryPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    /**
     * Network failures hand the view the same endpoint string as a parse or status failure of that
     * request type, so the view cannot tell these apart.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        int requestType = this.type;
        DiaryPresenter presenter = this.presenter;
        // Any type other than 0, 1 or 2 is treated as a details request.
        switch (requestType) {
            case 0:
                // The view tells requests apart only by these label strings, for example
                // "load-diary/" for a type 0 failure.
                presenter.view.onRequestFailed("load-diary/");
                return;
            case 1:
                presenter.view.onRequestFailed("add-new-item-in-diary/");
                return;
            case 2:
                // Delete reports "deleteNote", not the delete endpoint path, so view code must
                // match on that exact string.
                presenter.view.onRequestFailed("deleteNote");
                return;
            default:
                presenter.view.onRequestFailed("diary-details/");
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int requestType = this.type;
        DiaryPresenter presenter = this.presenter;
        switch (requestType) {
            case 0:
                // A null body or status makes the call throw; the catch turns that into a failure
                // report instead of a crash.
                try {
                    // Logging runs before the status check and already dereferences the body. So a
                    // null body fails here and goes straight to the catch.
                    AppLogger.debug("Diary List "
                            + ((BaseResponseDO) response.body()).toString());
                    // Only the literal status "success" counts; any other value, including other
                    // letter case, is a failure.
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Class<DiaryListDO> diaryListClass = DiaryListDO.class;
                        Gson gson = new Gson();
                        // The data payload is serialised to JSON and read back as the target
                        // class, which converts Gson's generic map into a typed object.
                        DiaryListDO diaryListDO = (DiaryListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), diaryListClass);
                        // The view receives the whole converted list object; no filtering or
                        // sorting is done here.
                        presenter.view.showDiaryList(diaryListDO);
                    } else {
                        // A refusal and a parse error report the same label, so the server's
                        // message is not passed to the view.
                        presenter.view.onRequestFailed("load-diary/");
                    }
                } catch (Exception e) {
                    presenter.view.onRequestFailed("load-diary/");
                }
                return;
            case 1:
                try {
                    AppLogger.debug("Add Diary "
                            + ((BaseResponseDO) response.body()).toString());
                    // The same exact "success" test as the list branch decides between completion
                    // and the failure label.
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Class<BaseResponseDO> responseClass = BaseResponseDO.class;
                        Gson gson = new Gson();
                        // The result of this round trip is never read; only the success status
                        // matters here.
                        BaseResponseDO baseResponseDO = (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), responseClass);
                        DiaryView view = presenter.view;
                        // View and listener are each null-checked here, so an add can finish after
                        // either is detached; the other branches and the failure path expect the
                        // view to be set.
                        if (view != null) {
                            view.onDiaryAdded();
                        }
                        DiaryAddListener listener = presenter.listener;
                        if (listener != null) {
                            // The view was taken into a local before this call, so a listener that
                            // detaches the view cannot undo the onDiaryAdded already delivered.
                            listener.onAddCompleted();
                        }
                    } else {
                        presenter.view.onRequestFailed("add-new-item-in-diary/");
                    }
                } catch (Exception e) {
                    presenter.view.onRequestFailed("add-new-item-in-diary/");
                }
                return;
            case 2:
                try {
                    AppLogger.debug("Delete Note "
                            + ((BaseResponseDO) response.body()).toString());
                    // Like the other branches, only the literal "success" leads to onNoteDeleted.
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Class<BaseResponseDO> responseClass = BaseResponseDO.class;
                        Gson gson = new Gson();
                        BaseResponseDO baseResponseDO = (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), responseClass);
                        // onNoteDeleted carries no id, so the view has to keep track of which note
                        // it asked to delete.
                        presenter.view.onNoteDeleted();
                    } else {
                        presenter.view.onRequestFailed("deleteNote");
                    }
                } catch (Exception e) {
                    presenter.view.onRequestFailed("deleteNote");
                }
                return;
            default:
                // Reached for type 3 and for any value outside 0 to 2, negative numbers included.
                try {
                    // The log label reads "Diary List" even in the details branch.
                    AppLogger.debug("Diary List "
                            + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Class<Diary> diaryClass = Diary.class;
                        Gson gson = new Gson();
                        // The data is converted to a single Diary, not a DiaryListDO, and the view
                        // gets it through showDiary.
                        Diary diary = (Diary) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), diaryClass);
                        presenter.view.showDiary(diary);
                    } else {
                        presenter.view.onRequestFailed("diary-details/");
                    }
                } catch (Exception e) {
                    // The same "diary-details/" label is used as on the failure path, so a network
                    // error and a bad reply look alike to the view.
                    presenter.view.onRequestFailed("diary-details/");
                }
                return;
        }
    }
}
