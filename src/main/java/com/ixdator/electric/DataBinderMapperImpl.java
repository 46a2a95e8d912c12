/*
 * Maps Android layout resource ids to generated data-binding classes and back. A static
 * SparseIntArray turns each of 28 R.layout ids into a small local number. getDataBinder switches
 * on that number, checks the root view's tag against one exact expected string, and constructs the
 * matching binding implementation. getLayoutId goes the other way, from tag string to R.layout id,
 * through a lazily built HashMap, and convertBrIdToString names binding variable ids from a
 * two-entry table. The tag strings tested in getDataBinder and the keys in InnerLayoutIdLookup
 * must stay identical, or a layout resolves in one direction but not the other.
 */
package com.ixdator.electric;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.databinding.ActivityActivateBindingImpl;
import com.ixdator.electric.databinding.ActivityCounterBindingImpl;
import com.ixdator.electric.databinding.ActivityExamBindingImpl;
import com.ixdator.electric.databinding.ActivityExerciseBindingImpl;
import com.ixdator.electric.databinding.ActivityExerciseHomePageBindingImpl;
import com.ixdator.electric.databinding.ActivityKindsBindingImpl;
import com.ixdator.electric.databinding.ActivityListBindingImpl;
import com.ixdator.electric.databinding.ActivityMainBindingImpl;
import com.ixdator.electric.databinding.ActivityPdfBindingImpl;
import com.ixdator.electric.databinding.ActivityPicsBindingImpl;
import com.ixdator.electric.databinding.ActivitySinglePicBindingImpl;
import com.ixdator.electric.databinding.ActivityVideoBindingImpl;
import com.ixdator.electric.databinding.ActivityX5WebBindingImpl;
import com.ixdator.electric.databinding.AdapterExerciseVp2ItemBindingImpl;
import com.ixdator.electric.databinding.AdapterHomeGridListItemBindingImpl;
import com.ixdator.electric.databinding.AdapterHomePageListItemBindingImpl;
import com.ixdator.electric.databinding.AdapterListItemBindingImpl;
import com.ixdator.electric.databinding.AdapterSearchListItemBindingImpl;
import com.ixdator.electric.databinding.AdapterVp2ImgItemBindingImpl;
import com.ixdator.electric.databinding.FragmentCableCounterBindingImpl;
import com.ixdator.electric.databinding.FragmentElectricalComponentsBindingImpl;
import com.ixdator.electric.databinding.FragmentElectronicGearRatioBindingImpl;
import com.ixdator.electric.databinding.FragmentProgramCounterBindingImpl;
import com.ixdator.electric.databinding.FragmentPulseEquivalentBindingImpl;
import com.ixdator.electric.databinding.FragmentServoPulseEquivalentBindingImpl;
import com.ixdator.electric.databinding.FragmentWebBindingImpl;
import com.ixdator.electric.databinding.LayoutHomeLooperBindingImpl;
import com.ixdator.electric.databinding.LayoutTestHomeLooperBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup table is static and filled once at class initialization. A
 * new layout touches four places that must agree: a constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a key in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any value above 0 as a known layout, so a layout given the constant 0
   * could not be told apart from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYACTIVATE = 1;

  private static final int LAYOUT_ACTIVITYCOUNTER = 2;

  private static final int LAYOUT_ACTIVITYEXAM = 3;

  private static final int LAYOUT_ACTIVITYEXERCISE = 4;

  private static final int LAYOUT_ACTIVITYEXERCISEHOMEPAGE = 5;

  private static final int LAYOUT_ACTIVITYKINDS = 6;

  private static final int LAYOUT_ACTIVITYLIST = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYPDF = 9;

  private static final int LAYOUT_ACTIVITYPICS = 10;

  private static final int LAYOUT_ACTIVITYSINGLEPIC = 11;

  private static final int LAYOUT_ACTIVITYVIDEO = 12;

  private static final int LAYOUT_ACTIVITYX5WEB = 13;

  private static final int LAYOUT_ADAPTEREXERCISEVP2ITEM = 14;

  private static final int LAYOUT_ADAPTERHOMEGRIDLISTITEM = 15;

  private static final int LAYOUT_ADAPTERHOMEPAGELISTITEM = 16;

  private static final int LAYOUT_ADAPTERLISTITEM = 17;

  private static final int LAYOUT_ADAPTERSEARCHLISTITEM = 18;

  private static final int LAYOUT_ADAPTERVP2IMGITEM = 19;

  private static final int LAYOUT_FRAGMENTCABLECOUNTER = 20;

  private static final int LAYOUT_FRAGMENTELECTRICALCOMPONENTS = 21;

  private static final int LAYOUT_FRAGMENTELECTRONICGEARRATIO = 22;

  private static final int LAYOUT_FRAGMENTPROGRAMCOUNTER = 23;

  private static final int LAYOUT_FRAGMENTPULSEEQUIVALENT = 24;

  private static final int LAYOUT_FRAGMENTSERVOPULSEEQUIVALENT = 25;

  private static final int LAYOUT_FRAGMENTWEB = 26;

  private static final int LAYOUT_LAYOUTHOMELOOPER = 27;

  /**
   * Highest local id; it equals the number of layouts and the initial capacity given to both
   * layout lookup tables.
   */
  private static final int LAYOUT_LAYOUTTESTHOMELOOPER = 28;

  /**
   * Translates R.layout resource ids, which are large generated integers, into the dense 1 to 28
   * range used by the switch in getDataBinder. Keys are resource ids and values are the constants
   * above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs one layout resource with its own constant. If two resources shared a
    // constant, getDataBinder would route both to the same case, and the exact tag check there
    // would reject one of them with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate, LAYOUT_ACTIVITYACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_counter, LAYOUT_ACTIVITYCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam, LAYOUT_ACTIVITYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise, LAYOUT_ACTIVITYEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_home_page, LAYOUT_ACTIVITYEXERCISEHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kinds, LAYOUT_ACTIVITYKINDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pics, LAYOUT_ACTIVITYPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_pic, LAYOUT_ACTIVITYSINGLEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_x5_web, LAYOUT_ACTIVITYX5WEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_exercise_vp2_item, LAYOUT_ADAPTEREXERCISEVP2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_grid_list_item, LAYOUT_ADAPTERHOMEGRIDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_page_list_item, LAYOUT_ADAPTERHOMEPAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_item, LAYOUT_ADAPTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_list_item, LAYOUT_ADAPTERSEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_vp2_img_item, LAYOUT_ADAPTERVP2IMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cable_counter, LAYOUT_FRAGMENTCABLECOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electrical_components, LAYOUT_FRAGMENTELECTRICALCOMPONENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electronic_gear_ratio, LAYOUT_FRAGMENTELECTRONICGEARRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_counter, LAYOUT_FRAGMENTPROGRAMCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pulse_equivalent, LAYOUT_FRAGMENTPULSEEQUIVALENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_servo_pulse_equivalent, LAYOUT_FRAGMENTSERVOPULSEEQUIVALENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_looper, LAYOUT_LAYOUTHOMELOOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_test_home_looper, LAYOUT_LAYOUTTESTHOMELOOPER);
  }

  /**
   * Builds the binding for one inflated root view. Trace for activity_main: the resource id looks
   * up to 8, the view's tag must be exactly "layout/activity_main_0", and then a new
   * ActivityMainBindingImpl wrapping the component and view is returned. A resource id outside the
   * table yields null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the resource id is not in the table, so control skips straight to the final
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so unknown layouts never throw, even when
      // untagged. A known layout whose root view has no tag fails with RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag ending in _0. Any other tag, including one belonging to
      // a different layout, throws IllegalArgumentException quoting the received value, so no case
      // falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVATE: {
          if ("layout/activity_activate_0".equals(tag)) {
            return new ActivityActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTER: {
          if ("layout/activity_counter_0".equals(tag)) {
            return new ActivityCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAM: {
          if ("layout/activity_exam_0".equals(tag)) {
            return new ActivityExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXERCISE: {
          if ("layout/activity_exercise_0".equals(tag)) {
            return new ActivityExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXERCISEHOMEPAGE: {
          if ("layout/activity_exercise_home_page_0".equals(tag)) {
            return new ActivityExerciseHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKINDS: {
          if ("layout/activity_kinds_0".equals(tag)) {
            return new ActivityKindsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kinds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF: {
          if ("layout/activity_pdf_0".equals(tag)) {
            return new ActivityPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICS: {
          if ("layout/activity_pics_0".equals(tag)) {
            return new ActivityPicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEPIC: {
          if ("layout/activity_single_pic_0".equals(tag)) {
            return new ActivitySinglePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYX5WEB: {
          if ("layout/activity_x5_web_0".equals(tag)) {
            return new ActivityX5WebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_x5_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREXERCISEVP2ITEM: {
          if ("layout/adapter_exercise_vp2_item_0".equals(tag)) {
            return new AdapterExerciseVp2ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_exercise_vp2_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEGRIDLISTITEM: {
          if ("layout/adapter_home_grid_list_item_0".equals(tag)) {
            return new AdapterHomeGridListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_grid_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEPAGELISTITEM: {
          if ("layout/adapter_home_page_list_item_0".equals(tag)) {
            return new AdapterHomePageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_page_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLISTITEM: {
          if ("layout/adapter_list_item_0".equals(tag)) {
            return new AdapterListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHLISTITEM: {
          if ("layout/adapter_search_list_item_0".equals(tag)) {
            return new AdapterSearchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVP2IMGITEM: {
          if ("layout/adapter_vp2_img_item_0".equals(tag)) {
            return new AdapterVp2ImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_vp2_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCABLECOUNTER: {
          if ("layout/fragment_cable_counter_0".equals(tag)) {
            return new FragmentCableCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cable_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTRICALCOMPONENTS: {
          if ("layout/fragment_electrical_components_0".equals(tag)) {
            return new FragmentElectricalComponentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_electrical_components is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTRONICGEARRATIO: {
          if ("layout/fragment_electronic_gear_ratio_0".equals(tag)) {
            return new FragmentElectronicGearRatioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_electronic_gear_ratio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMCOUNTER: {
          if ("layout/fragment_program_counter_0".equals(tag)) {
            return new FragmentProgramCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPULSEEQUIVALENT: {
          if ("layout/fragment_pulse_equivalent_0".equals(tag)) {
            return new FragmentPulseEquivalentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pulse_equivalent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVOPULSEEQUIVALENT: {
          if ("layout/fragment_servo_pulse_equivalent_0".equals(tag)) {
            return new FragmentServoPulseEquivalentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_servo_pulse_equivalent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMELOOPER: {
          if ("layout/layout_home_looper_0".equals(tag)) {
            return new LayoutHomeLooperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_looper is invalid. Received: " + tag);
        }
        // Last case. Its tag string must match the "layout/layout_test_home_looper_0" key in
        // InnerLayoutIdLookup, as each earlier case must match its own key.
        case  LAYOUT_LAYOUTTESTHOMELOOPER: {
          if ("layout/layout_test_home_looper_0".equals(tag)) {
            return new LayoutTestHomeLooperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_test_home_looper is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since the switch
    // covers all 28 local ids and every case either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null, an unknown layout returns null, and a
   * known layout whose first view has no tag throws RuntimeException. The switch below has no
   * cases, so a known layout with a tagged first view also ends at return null; every path either
   * returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so every known id passes straight through to the return null
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id. A null tag, or one not among the 28 keys,
   * returns 0. For example, "layout/fragment_web_0" returns R.layout.fragment_web, while
   * "layout/fragment_web_1" returns 0 because only _0 keys exist.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null test before returning keeps auto-unboxing from throwing NullPointerException on an
    // unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. 0 gives "_all", 1 gives "viewModel", and any other id gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh one-element list on each call, holding a new DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class whose static block runs only when sKeys is first touched. That happens in
   * getLayoutId, so the tag map is not built until the first tag lookup. Each key must equal the
   * tag string tested in the matching getDataBinder case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by full tag string and valued by R.layout id. It inverts the tag checks in
     * getDataBinder, not INTERNAL_LAYOUT_ID_LOOKUP, whose values are local constants.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/activity_activate_0", R.layout.activity_activate);
      sKeys.put("layout/activity_counter_0", R.layout.activity_counter);
      sKeys.put("layout/activity_exam_0", R.layout.activity_exam);
      sKeys.put("layout/activity_exercise_0", R.layout.activity_exercise);
      sKeys.put("layout/activity_exercise_home_page_0", R.layout.activity_exercise_home_page);
      sKeys.put("layout/activity_kinds_0", R.layout.activity_kinds);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pdf_0", R.layout.activity_pdf);
      sKeys.put("layout/activity_pics_0", R.layout.activity_pics);
      sKeys.put("layout/activity_single_pic_0", R.layout.activity_single_pic);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_x5_web_0", R.layout.activity_x5_web);
      sKeys.put("layout/adapter_exercise_vp2_item_0", R.layout.adapter_exercise_vp2_item);
      sKeys.put("layout/adapter_home_grid_list_item_0", R.layout.adapter_home_grid_list_item);
      sKeys.put("layout/adapter_home_page_list_item_0", R.layout.adapter_home_page_list_item);
      sKeys.put("layout/adapter_list_item_0", R.layout.adapter_list_item);
      sKeys.put("layout/adapter_search_list_item_0", R.layout.adapter_search_list_item);
      sKeys.put("layout/adapter_vp2_img_item_0", R.layout.adapter_vp2_img_item);
      sKeys.put("layout/fragment_cable_counter_0", R.layout.fragment_cable_counter);
      sKeys.put("layout/fragment_electrical_components_0", R.layout.fragment_electrical_components);
      sKeys.put("layout/fragment_electronic_gear_ratio_0", R.layout.fragment_electronic_gear_ratio);
      sKeys.put("layout/fragment_program_counter_0", R.layout.fragment_program_counter);
      sKeys.put("layout/fragment_pulse_equivalent_0", R.layout.fragment_pulse_equivalent);
      sKeys.put("layout/fragment_servo_pulse_equivalent_0", R.layout.fragment_servo_pulse_equivalent);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/layout_home_looper_0", R.layout.layout_home_looper);
      sKeys.put("layout/layout_test_home_looper_0", R.layout.layout_test_home_looper);
    }
  }

  /**
   * Holder for binding variable names, built on first use by convertBrIdToString, lazily in the
   * same way as InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys are small local variable ids, not resource ids: 0 maps to "_all" and 1 maps to
      // "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

}
