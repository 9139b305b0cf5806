/*
 * Two nullable weights; kilos can be read back, but pounds can only be set, as there is no getter
 * for it.
 */
package com.zaldeto.arccustomerapp.model.home;

public class WeightEntryDO {

    private Double weightKilos;
    private Double weightPounds;

    public Double getWeightKilos() {
        return weightKilos;
    }

    public void setWeightKilos(Double weightKilos) {
        this.weightKilos = weightKilos;
    }

    public void setWeightPounds(Double weightPounds) {
        this.weightPounds = weightPounds;
    }
}
