/*
 * Click callback carrying an item position and a view identifier.
 */
package com.ixvonia.renetsheets.common;

public interface ClickListener {
    void onClick(int position, int view);
}
