/*
 * The body of the update info response. The JSON key app fills the Version that getVersion
 * returns.
 */
package org.renvonor.android.bean;

/**
 * Update info body.
 *
 */
public class UpdateBody {
	private Version app;

	public Version getVersion() {
		return app;
	}

	public void setVersion(Version app) {
		this.app = app;
	}
	
	

}
