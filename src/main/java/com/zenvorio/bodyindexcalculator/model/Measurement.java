/*
 * Carries one calculation from the input screen to the result screen and into storage. As a
 * Serializable it travels as an Intent extra, and as a RealmObject it is copied into Realm when
 * saved. Its fields are plain, and nothing is checked on the way in.
 */
package com.zenvorio.bodyindexcalculator.model;

import java.io.Serializable;

import io.realm.RealmObject;

/**
 * One calculation's input: height, waist, age, gender and unit system for WHtR, or the original
 * and current weight for WLP.
 */
public class Measurement extends RealmObject implements Serializable {

    private int age;
    private String gender;
    /**
     * Utils.calculateWHtR divides waist by height as they stand, so both must be in the same unit.
     */
    private double height;
    private double waist;
    private int system;
    /**
     * This is the original weight, which Utils.calculateWLP divides by; a value of 0 makes the
     * percentage infinite or NaN.
     */
    private double weight;
    private double weightCurrent;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getWaist() {
        return waist;
    }

    public void setWaist(double waist) {
        this.waist = waist;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getWeightCurrent() {
        return weightCurrent;
    }

    public void setWeightCurrent(double weightCurrent) {
        this.weightCurrent = weightCurrent;
    }
}
