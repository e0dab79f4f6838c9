package com.torderex.sharedcode.ui.displaypresentation.displaymodulepresentation;

import androidx.core.util.Pair;

import com.torderex.sharedcode.data.models.BaseViceModel;

import java.util.ArrayList;

public class DisplayModulePair extends Pair<String, ArrayList<? extends BaseViceModel>> implements Comparable<Pair<String, ArrayList<? extends BaseViceModel>>> {


    /**
     * Constructor for a Pair.
     *
     * @param first  the first object in the Pair
     * @param second the second object in the pair
     */
    public DisplayModulePair(String first, ArrayList<? extends BaseViceModel> second) {
        super(first, second);
    }

    @Override
    public int compareTo(Pair<String, ArrayList<? extends BaseViceModel>> another) {
        // Operands are swapped, so sorting gives descending order by first, ignoring case. A null
        // first throws.
        return another.first.compareToIgnoreCase(this.first);
    }
}
