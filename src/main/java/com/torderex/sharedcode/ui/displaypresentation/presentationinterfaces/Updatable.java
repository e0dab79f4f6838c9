/*
 * Contract for a component that accepts updated models, either a single item or a whole list,
 * bounded by the same model base type.
 */
package com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces;

import com.torderex.sharedcode.data.models.BaseViceModel;

import java.util.List;

public interface Updatable {

    public <T extends BaseViceModel> void updateContent(T contentItem);
    public <T extends BaseViceModel> void updateContentList(List<T> contentItems);

}
