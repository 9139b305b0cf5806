/*
 * Subclassing Gson's TypeToken keeps List<FCNoticesDO> available at runtime so Gson can parse a
 * JSON array into it.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin;

import com.zaldeto.arccustomerapp.model.fitnesscenter.FCNoticesDO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FCNoticesTypeToken extends TypeToken<List<FCNoticesDO>> {
    public FCNoticesTypeToken() {}
}
