/*
 * Holds a deserialized result whose JSON key "List" maps to a list of BiaoDanItemModel, read and
 * written through getList and setList and marked bindable.
 */
package com.drasaren.rqz.Base;

import android.databinding.Bindable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class BiaoDanModel extends BaseResultModel {


    @JsonCreator
    public BiaoDanModel(){
        //一定需要这个函数内容可以是空的
    }


    @Bindable
    @JsonProperty("List")
    private ArrayList<BiaoDanItemModel> List;

    public ArrayList<BiaoDanItemModel> getList() {
        return List;
    }

    public void setList(ArrayList<BiaoDanItemModel> list) {
        List = list;
    }
}
