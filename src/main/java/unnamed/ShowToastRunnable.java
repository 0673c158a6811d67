/*
 * Runnable that, when run, shows the picture-save failure toast through the activity held by its
 * owner listener.
 */
package unnamed;

import org.renvonor.android.R;

class ShowToastRunnable implements Runnable
{
	final ImageSaveLoadListener owner;

	ShowToastRunnable(ImageSaveLoadListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.activity.showToast(owner.activity.getString(R.string.a_picture_fail_to_save));
	}
}
