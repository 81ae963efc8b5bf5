/*
 * Declares no fields or methods, so an instance carries no data beyond its identity.
 */
package com.app.taoxin.tbkmodel;

public class Track_params{
}
