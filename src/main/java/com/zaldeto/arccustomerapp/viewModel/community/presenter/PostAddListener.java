/*
 * Upload outcomes that PostAddCallback delivers.
 */
package com.zaldeto.arccustomerapp.viewModel.community.presenter;

public interface PostAddListener {
    void onPostAdded();

    void onPostAddError();

    void onUploadCancelled();
}
