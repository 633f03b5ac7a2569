package net.landarex.club.home.bean;

/**
 * One order cell of the car number grids. The adapters bind nothing from it yet, so it holds no
 * fields.
 */
public class HeadPageOrderInfo {
}
