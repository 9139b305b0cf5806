/*
 * Immutable diet type name with three whole-number macro values, carbs, protein and fat, fixed at
 * construction with no setters to change them later.
 */
package com.zaldeto.arccustomerapp.model.fitnesstools;

public class DietTypeDO {

    private final String dietType;
    private final int carbs;
    private final int protein;
    private final int fat;

    public DietTypeDO(String dietType, int carbs, int protein, int fat) {
        this.dietType = dietType;
        this.carbs = carbs;
        this.protein = protein;
        this.fat = fat;
    }

    public String getDietType() {
        return dietType;
    }

    public int getCarbs() {
        return carbs;
    }

    public int getProtein() {
        return protein;
    }

    public int getFat() {
        return fat;
    }
}
