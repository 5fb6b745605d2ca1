/*
 * Injection entry points for activities and fragments, implemented by DaggerActivityComponent.
 */
package app.di;

import com.melrarel.color_by_number.activities.BaseActivity;
import com.melrarel.color_by_number.fragment.BaseFragment;

public interface ActivityComponent {

  void injectActivity(BaseActivity activity);

  void injectFragment(BaseFragment fragment);
}
