package com.app.taoxin.tbkmodel;

/** The item_usp_list object of a TOP ju item; none of its fields are read. */
public class Item_usp_list {
}
