/*
 * Captures the generic type List<FCTimingDO> so Gson can deserialize a JSON array into that list.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import com.zaldeto.arccustomerapp.model.fitnesscenter.FCTimingDO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FCTimingTypeToken extends TypeToken<List<FCTimingDO>> {
    public FCTimingTypeToken() {
    }
}
