package net.kd.librarycitypicker.model;

/**
 * The city found by locating, shown at the top of the picker.
 */
public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
