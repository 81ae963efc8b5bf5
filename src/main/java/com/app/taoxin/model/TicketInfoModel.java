/*
 * Mutable holder for a ticket order; its fields are public and the setters just assign them.
 */
package com.app.taoxin.model;

/** The cinema tickets picked for an order: price still to pay and the ticket ids. */
public class TicketInfoModel {
	public double price;
	public String tid;

	public void setPrice(double price) {
		this.price = price;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}
}
