/*
 * Gson type token for List of BaseDietPlanDO, letting a JSON array deserialize into typed diet
 * plans despite generic erasure.
 */
package com.zaldeto.arccustomerapp.viewModel.diet.callback;

import com.zaldeto.arccustomerapp.model.diet.BaseDietPlanDO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DietDataTypeToken extends TypeToken<List<BaseDietPlanDO>>
{
    public DietDataTypeToken()
    {
        super();
    }
}
