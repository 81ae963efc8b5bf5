package com.app.taoxin.tbkmodel;

/** The price_usp_list object of a TOP ju item; none of its fields are read. */
public class Price_usp_list {
}
