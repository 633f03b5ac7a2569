package net.kd.appcommon.data;

/**
 * Shared duration values from 500 to 5000, each named after its value.
 */
public interface Durations {
    int D500 = 500;
    int D1000 = 1000;
    int D2000 = 2000;
    int D3000 = 3000;
    int D4000 = 4000;
    int D5000 = 5000;
}
