package com.daltetia.shoppingcar.model;

/** A nearby place as the place search reply gives it: the friend circle's place, under this module's name. */
public class Pois extends com.daltetia.psocial.view.Pois {
}
