/*
 * Pairs one Catagory with a list of Catagory objects and keeps both references as passed. The
 * no-arg constructor leaves both null.
 */
package com.lj250.kanju.catagory.model;

import com.lj250.bt.base.AuditRecord;

import java.util.List;

public class CatagoryNode extends AuditRecord {

    public Catagory catagory;

    public List<Catagory> catagoryList;

    public CatagoryNode(Catagory catagory, List<Catagory> catagoryList) {
        this.catagory = catagory;
        this.catagoryList = catagoryList;
    }

    public CatagoryNode() {
    }

    public Catagory getCatagory() {
        return catagory;
    }

    public List<Catagory> getCatagoryList() {
        return catagoryList;
    }
}
