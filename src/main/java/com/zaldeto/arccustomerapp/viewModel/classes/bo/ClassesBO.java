/*
 * Starts the class requests (list, mark attended, cancel attendance) as asynchronous form POSTs.
 * Each sends AppConstants.selectedValue as the Authorization header and the stored USER_ID, or "0"
 * when none is stored. Results come back through ClassListCallback and AttendanceCallback to the
 * listener field. The listener must be assigned before any response arrives, because those
 * callbacks call it without checking for null.
 */
package com.zaldeto.arccustomerapp.viewModel.classes.bo;

import com.zaldeto.arccustomerapp.utils.AppPreferences;
import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.viewModel.classes.interfaces.ClassesBOInterface;

public final class ClassesBO {

    /**
     * Created once when the class loads and shared by every instance.
     */
    public static final com.zaldeto.arccustomerapp.viewModel.classes.interfaces.ClassesBOInterface api = RetrofitProvider.getRetrofit().create(ClassesBOInterface.class);

    /**
     * Static and overwritten by each constructor, so callbacks started by an older instance use
     * the newest context.
     */
    public static Context context;

    public com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesListener listener;

    public ClassesBO(Context context) {
        ClassesBO.context = context;
    }

    public final void loadClassList(String recordDate, String timeStamp, String classType, String branchId) {
        api.classesList(com.zaldeto.arccustomerapp.utils.AppConstants.selectedValue, "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", "0"), recordDate, timeStamp, classType,
                branchId).enqueue(new ClassListCallback(this));
    }

    public final void markClassAttended(String classId, String classDate, String timeStamp) {
        // Mode 0 selects the add path in AttendanceCallback. Cancel passes 1, which goes to its
        // default branch.
        api.addAttendedClass(com.zaldeto.arccustomerapp.utils.AppConstants.selectedValue, "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", "0"), classId, classDate, timeStamp).enqueue(new com.zaldeto.arccustomerapp.viewModel.classes.bo.AttendanceCallback(this, 0));
    }

    public final void cancelClassAttendance(String classId, String classDate, String timeStamp) {
        com.zaldeto.arccustomerapp.libraries.ViewInflater.printWithLabel("HK01: ", classId, System.out);
        com.zaldeto.arccustomerapp.libraries.ViewInflater.printWithLabel("HK01: ", classDate, System.out);
        com.zaldeto.arccustomerapp.libraries.ViewInflater.printWithLabel("HK01: ", timeStamp, System.out);
        api.cancelAttendedClass(com.zaldeto.arccustomerapp.utils.AppConstants.selectedValue, "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", "0"), classId, classDate, timeStamp).enqueue(new com.zaldeto.arccustomerapp.viewModel.classes.bo.AttendanceCallback(this, 1));
    }

}
