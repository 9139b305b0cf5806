/*
 * Turns the class-listing reply into a ClassListDO for the ClassesBO listener. It reports every
 * failure, whether a status other than "success", a parse error or a network failure, as onError
 * with the label "class-listing/".
 */
package com.zaldeto.arccustomerapp.viewModel.classes.bo;

import com.zaldeto.arccustomerapp.model.classes.ClassListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ClassListCallback implements Callback {
    public final com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBO classesBO;

    public ClassListCallback(com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBO classesBO) {
        this.classesBO = classesBO;
    }

    public void onResponse(Call call, Response response) {
        try {
            AppLogger.debug("Classes List " + ((BaseResponseDO) response.body()).toString());
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                Gson gson = new Gson();
                // The data part is written back to JSON and read as ClassListDO. Fields that are
                // missing keep their default values, while a type mismatch throws and lands in the
                // catch below.
                ClassListDO cldo = (ClassListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), ClassListDO.class);
                this.classesBO.listener.onClassListLoaded(cldo);
            } else {
                this.classesBO.listener.onError("class-listing/");
            }
        } catch (Exception e) {
            // A null body from an HTTP error status ends up here through a NullPointerException.
            this.classesBO.listener.onError("class-listing/");
        }
    }

    public void onFailure(Call call, Throwable t) {
        this.classesBO.listener.onError("class-listing/");
    }
}
