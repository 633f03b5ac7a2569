package net.kd.basenetwork.listener;

import java.util.Collection;

/**
 * Paged payload.
 */
public interface PageDataImpl<T> {
    /**
     * Items of the page
     * @return
     */
    public Collection<T> getData();
}
