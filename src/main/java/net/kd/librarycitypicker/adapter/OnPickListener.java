package net.kd.librarycitypicker.adapter;

import net.kd.librarycitypicker.model.City;

public interface OnPickListener {
    /** A city was picked; position is its row in the list (0 = the located city). */
    void onPick(int position, City data);

    /** The picker was closed without a pick. */
    void onCancel();

    /** The located-city row was tapped while no location is known: the host should start locating. */
    void onLocate();
}
