/*
 * Carries a String-to-String map and a list of strings, both null until their setters run. The
 * getters return the stored references themselves, so a receiver that modifies them also changes
 * the sender's collections.
 */
package com.drasaren.rqz.services;

import java.util.ArrayList;
import java.util.HashMap;

public class RenMaiHongDianEvent {

    private HashMap<String, String> hongDianShiYou;

    private ArrayList<String> hongDianShiYouMine;

    public HashMap<String, String> getHongDianShiYou() {
        return hongDianShiYou;
    }

    public void setHongDianShiYou(HashMap<String, String> hongDianShiYou) {
        this.hongDianShiYou = hongDianShiYou;
    }

    public ArrayList<String> getHongDianShiYouMine() {
        return hongDianShiYouMine;
    }

    public void setHongDianShiYouMine(ArrayList<String> hongDianShiYouMine) {
        this.hongDianShiYouMine = hongDianShiYouMine;
    }
}
