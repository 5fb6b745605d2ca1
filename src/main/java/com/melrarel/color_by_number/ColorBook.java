/*
 * Application subclass that sets up process-wide services when the process starts. It stores
 * itself in a static field and starts the app-open ad manager. It then builds the dependency
 * graph, plants a Timber logging tree, writes default preferences on first launch and configures
 * the shared image loader. Other code reaches the graph through getInstance().getAppComponent(),
 * which returns null until onCreate has built it.
 */
package com.melrarel.color_by_number;

import android.app.Application;

import androidx.core.content.ContextCompat;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.DaggerAppComponent;
import app.util.LogTree;
import app.util.Options;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import timber.log.Timber;

public class ColorBook extends Application {

    public static ColorBook instance;
    public AppComponent appComponent;
    public AppOpenManager appOpenManager;

    public static ColorBook getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public void initImageLoader() {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(100 * 1024 * 1024).tasksProcessingOrder(QueueProcessingType.LIFO).build();
        ImageLoader.getInstance().init(config);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must precede the graph lookup below, which goes through getInstance().
        instance = this;
        // Creating it first registers its activity callbacks and its process ON_START observer
        // before any activity starts.
        appOpenManager = new AppOpenManager(ColorBook.this);

        this.appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        appComponent.inject(this);
        Options options = getInstance().getAppComponent().getOptions();
        Timber.plant(new LogTree());
        // Defaults are written only while IS_FIRST_TIME reads false. Setting it true at the end
        // keeps later launches from overwriting the user's sound, notification and color choices.
        if(!options.getBoolean("IS_FIRST_TIME")) {
            options.putBoolean("IS_SOUND_ON", false);
            options.putBoolean("IS_NOTIFICATION_ON", true);
            options.putBoolean("IS_FIRST_TIME", true);
            options.putInt("SELECTED_COLOR", ContextCompat.getColor(this, R.color.color_palette_one));
        }

        initImageLoader();
    }
}
