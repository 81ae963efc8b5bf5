package com.app.taoxin.tbkmodel;

/** The usp_desc_list object of a TOP ju item; none of its fields are read. */
public class Usp_desc_list {
}
