/*
 * Contract for an adapter that takes a list of models to sort and exposes its current list.
 */
package com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces;

import com.torderex.sharedcode.data.models.BaseViceModel;

import java.util.ArrayList;

public interface SortableAdapter {

    void sort(ArrayList<? extends BaseViceModel> dataSet);

    ArrayList<? extends BaseViceModel> getDataSet();
}
