/*
 * Receives the results of ClassesBO requests. The onError argument is a label such as
 * "class-listing/" or "AddAttendedClass".
 */
package com.zaldeto.arccustomerapp.viewModel.classes.bo;

import com.zaldeto.arccustomerapp.model.classes.ClassListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

public interface ClassesListener {

    void onError(String endpoint);

    void onClassListLoaded(ClassListDO cldo);

    void onClassAttended(BaseResponseDO brdo);

    void onClassCancelled(BaseResponseDO brdo);

}
