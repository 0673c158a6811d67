/*
 * Sets up the process-wide image loader when the application starts and keeps a static handle to
 * the application context. onCreate stores the context before it configures the loader, so
 * getAppContext returns null until onCreate has run.
 */
package org.renvonor.android;

import android.app.Application;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class DxApplication extends Application {

    private static Context appContext;

	public static Context getAppContext() {
		return appContext;
	}

	public static void initImageLoader(Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoded bitmaps are scaled by the device dpi over 480. On a 320 dpi screen a
        // 480-pixel-wide image decodes to 320 pixels, and on a 480 dpi screen it stays the same
        // size.
        options.inTargetDensity = context.getResources()
                .getDisplayMetrics().densityDpi;
        options.inScaled = true;
        options.inDensity = 480;

		// An empty URI and a failed load both show the default banner, and each loaded image is
		// cached both in memory and on disk.
		DisplayImageOptions defaultOption = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.default_banner)
                .showImageOnFail(R.drawable.default_banner)
                .decodingOptions(options) // With config
                .cacheInMemory(true)
                .cacheOnDisk(true)
				.build();

		ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(
				context);
		// NORM_PRIORITY is 5, so the loader threads run at priority 3.
		builder.threadPriority(Thread.NORM_PRIORITY - 2);
		builder.denyCacheImageMultipleSizesInMemory();
		builder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
		builder.diskCacheSize(200 * 1024 * 1024); // 200 MB
		builder.tasksProcessingOrder(QueueProcessingType.FIFO);
		builder.memoryCache(new LruMemoryCache(8 * 1024 * 1024));
		builder.memoryCacheSize(8 * 1024 * 1024);
		builder.defaultDisplayImageOptions(defaultOption);

		ImageLoader.getInstance().init(builder.build());
	}

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = this;

        initImageLoader(getApplicationContext());
    }

}
