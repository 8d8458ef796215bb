/*
 * Plain holder for shared app state: an integer id, a count of run iterations and two flags kept
 * as strings, each read and written only through its getter and setter, with no checks on the
 * values.
 */
package com.prirador.bottleshoot;

public class AppSharedData {

	private int app_shared_data_id;
	private int app_running_iterations;
	/**
	 * Both flags are held as strings rather than booleans and stay null until their setters run.
	 */
	private String isPhoneServiceEnabled,isCallRejectedState;
	
	public String getisPhoneServiceEnabled() {
		return isPhoneServiceEnabled;
	}
	public void setPhoneServiceEnabled(String phoneServiceEnabled) {
		this.isPhoneServiceEnabled = phoneServiceEnabled;
	}
	public String getisCallRejectedState() {
		return isCallRejectedState;
	}
	public void setCallRejectedState(String callRejectedState) {
		this.isCallRejectedState = callRejectedState;
	}
	public int getApp_shared_data_id() {
		return app_shared_data_id;
	}
	public void setApp_shared_data_id(int app_shared_data_id) {
		this.app_shared_data_id = app_shared_data_id;
	}
	public int getApp_running_iterations() {
		return app_running_iterations;
	}
	public void setApp_running_iterations(int app_running_iterations) {
		this.app_running_iterations = app_running_iterations;
	}
}
