/*
 * Routes Android data binding requests for this package's 84 layouts to the matching binding
 * class, and answers the reverse lookups the binding runtime asks of a mapper. A request carries
 * an R.layout id and a root view. INTERNAL_LAYOUT_ID_LOOKUP narrows the id to a local code from 1
 * to 84, and the switch on that code checks the root view's tag string. Only a tag of the form
 * "layout/<name>_0" builds the binding. getLayoutId goes the other way, from a tag string to an
 * R.layout id through InnerLayoutIdLookup, and convertBrIdToString names the two BR ids held in
 * InnerBrLookup. Every table is static, filled once by a static initializer and only read
 * afterwards.
 */
package cn.ixdelor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.ixdelor.databinding.ActivityAboutUsBindingImpl;
import cn.ixdelor.databinding.ActivityAudioPlayerBindingImpl;
import cn.ixdelor.databinding.ActivityBibleAudioCategoryBindingImpl;
import cn.ixdelor.databinding.ActivityBibleReadingBindingImpl;
import cn.ixdelor.databinding.ActivityBibleVersionListBindingImpl;
import cn.ixdelor.databinding.ActivityChurchMapBindingImpl;
import cn.ixdelor.databinding.ActivityChurchSearchBindingImpl;
import cn.ixdelor.databinding.ActivityChurchZxBindingImpl;
import cn.ixdelor.databinding.ActivityClergyAuthBindingImpl;
import cn.ixdelor.databinding.ActivityGuideBindingImpl;
import cn.ixdelor.databinding.ActivityLineListBindingImpl;
import cn.ixdelor.databinding.ActivityLocalSyncBindingImpl;
import cn.ixdelor.databinding.ActivityLoginBindingImpl;
import cn.ixdelor.databinding.ActivityMainBindingImpl;
import cn.ixdelor.databinding.ActivityMediaCollectBindingImpl;
import cn.ixdelor.databinding.ActivityOtherAudioCategoryBindingImpl;
import cn.ixdelor.databinding.ActivityQywxBindingImpl;
import cn.ixdelor.databinding.ActivityReadingCommentaryBindingImpl;
import cn.ixdelor.databinding.ActivityReadingHistoryBindingImpl;
import cn.ixdelor.databinding.ActivitySectionSearchBindingImpl;
import cn.ixdelor.databinding.ActivitySettingBindingImpl;
import cn.ixdelor.databinding.ActivityShareTemplateBindingImpl;
import cn.ixdelor.databinding.ActivitySplashBindingImpl;
import cn.ixdelor.databinding.ActivityUpdateUserBindingImpl;
import cn.ixdelor.databinding.DialogFragmentAudioAudoCloseBindingImpl;
import cn.ixdelor.databinding.DialogFragmentDatePickerBindingImpl;
import cn.ixdelor.databinding.DialogFragmentFontSpaceBindingImpl;
import cn.ixdelor.databinding.DialogFragmentGuideNotChristianBindingImpl;
import cn.ixdelor.databinding.DialogFragmentNavigationChooseBindingImpl;
import cn.ixdelor.databinding.DialogFragmentPrivacyPolicyBindingImpl;
import cn.ixdelor.databinding.DialogFragmentReadingSettingBindingImpl;
import cn.ixdelor.databinding.DialogFragmentShareBindingImpl;
import cn.ixdelor.databinding.DialogFragmentShareConfigBindingImpl;
import cn.ixdelor.databinding.DialogFragmentSpeedSelectBindingImpl;
import cn.ixdelor.databinding.DialogFragmentTranscodingTipBindingImpl;
import cn.ixdelor.databinding.FragmentBibleAudioChapterListBindingImpl;
import cn.ixdelor.databinding.FragmentBibleAudioRollListBindingImpl;
import cn.ixdelor.databinding.FragmentChapterListBindingImpl;
import cn.ixdelor.databinding.FragmentChurchBindingImpl;
import cn.ixdelor.databinding.FragmentGuideChristianBindingImpl;
import cn.ixdelor.databinding.FragmentGuideNotChristianBindingImpl;
import cn.ixdelor.databinding.FragmentHomeBindingImpl;
import cn.ixdelor.databinding.FragmentLyricPicBindingImpl;
import cn.ixdelor.databinding.FragmentMineBindingImpl;
import cn.ixdelor.databinding.FragmentOtherAudioCategoryBindingImpl;
import cn.ixdelor.databinding.FragmentReadBibleBindingImpl;
import cn.ixdelor.databinding.FragmentReadingCommentaryBindingImpl;
import cn.ixdelor.databinding.FragmentReadingContentBindingImpl;
import cn.ixdelor.databinding.FragmentRollListBindingImpl;
import cn.ixdelor.databinding.FragmentVoiceBindingImpl;
import cn.ixdelor.databinding.FragmentVoiceChildBindingImpl;
import cn.ixdelor.databinding.FragmentVoiceChildZmsBindingImpl;
import cn.ixdelor.databinding.ItemAudioAutoCloseBindingImpl;
import cn.ixdelor.databinding.ItemAudioChapterBindingImpl;
import cn.ixdelor.databinding.ItemAudioRollBindingImpl;
import cn.ixdelor.databinding.ItemAudioRollTitleBindingImpl;
import cn.ixdelor.databinding.ItemBibleVersionBindingImpl;
import cn.ixdelor.databinding.ItemBibleVersionTitleBindingImpl;
import cn.ixdelor.databinding.ItemChapterBindingImpl;
import cn.ixdelor.databinding.ItemChurchBindingImpl;
import cn.ixdelor.databinding.ItemChurchSearchBindingImpl;
import cn.ixdelor.databinding.ItemCollectBindingImpl;
import cn.ixdelor.databinding.ItemFontSpaceBindingImpl;
import cn.ixdelor.databinding.ItemLineBindingImpl;
import cn.ixdelor.databinding.ItemLocalSyncBindingImpl;
import cn.ixdelor.databinding.ItemMineBindingImpl;
import cn.ixdelor.databinding.ItemMineMarginBindingImpl;
import cn.ixdelor.databinding.ItemNavigationChooseBindingImpl;
import cn.ixdelor.databinding.ItemOtherAudioCatedoryBindingImpl;
import cn.ixdelor.databinding.ItemReadingCommentartyBindingImpl;
import cn.ixdelor.databinding.ItemReadingContentBindingImpl;
import cn.ixdelor.databinding.ItemReadingHistoryBindingImpl;
import cn.ixdelor.databinding.ItemReadingHistoryDateBindingImpl;
import cn.ixdelor.databinding.ItemRollBindingImpl;
import cn.ixdelor.databinding.ItemRollTitleBindingImpl;
import cn.ixdelor.databinding.ItemSectionSearchAdBindingImpl;
import cn.ixdelor.databinding.ItemSectionSearchBindingImpl;
import cn.ixdelor.databinding.ItemSettingBindingImpl;
import cn.ixdelor.databinding.ItemShareBindingImpl;
import cn.ixdelor.databinding.ItemShareTemplateBindingImpl;
import cn.ixdelor.databinding.ItemSpeedSelectBindingImpl;
import cn.ixdelor.databinding.ItemVoiceChildBindingImpl;
import cn.ixdelor.databinding.ItemVoiceChildZmsAlbumBindingImpl;
import cn.ixdelor.databinding.ItemVoiceChildZmsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every field is static and final, so any number of instances share the
 * same tables. Adding a layout means changing four places that must agree: a new LAYOUT_ constant,
 * its put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry
 * in InnerLayoutIdLookup. If any one of them is missing, that layout cannot be resolved by one of
 * the lookups, and getDataBinder returns null or getLayoutId returns 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run without gaps from 1 to 84, one per layout, and none may be 0.
   * SparseIntArray.get returns 0 for an id it does not hold, so getDataBinder reads 0 as "not a
   * layout of this package". The codes only need to be distinct and positive. They follow the
   * layout names in alphabetical order, which keeps the activity, dialog_fragment, fragment and
   * item layouts in separate runs.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAUDIOPLAYER = 2;

  private static final int LAYOUT_ACTIVITYBIBLEAUDIOCATEGORY = 3;

  private static final int LAYOUT_ACTIVITYBIBLEREADING = 4;

  private static final int LAYOUT_ACTIVITYBIBLEVERSIONLIST = 5;

  private static final int LAYOUT_ACTIVITYCHURCHMAP = 6;

  private static final int LAYOUT_ACTIVITYCHURCHSEARCH = 7;

  private static final int LAYOUT_ACTIVITYCHURCHZX = 8;

  private static final int LAYOUT_ACTIVITYCLERGYAUTH = 9;

  private static final int LAYOUT_ACTIVITYGUIDE = 10;

  private static final int LAYOUT_ACTIVITYLINELIST = 11;

  private static final int LAYOUT_ACTIVITYLOCALSYNC = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMEDIACOLLECT = 15;

  private static final int LAYOUT_ACTIVITYOTHERAUDIOCATEGORY = 16;

  private static final int LAYOUT_ACTIVITYQYWX = 17;

  private static final int LAYOUT_ACTIVITYREADINGCOMMENTARY = 18;

  private static final int LAYOUT_ACTIVITYREADINGHISTORY = 19;

  private static final int LAYOUT_ACTIVITYSECTIONSEARCH = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYSHARETEMPLATE = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYUPDATEUSER = 24;

  /**
   * Dialog layouts take codes 25 to 35, right after the 24 activity layouts. The constant, the tag
   * literal, the exception message and the R.layout field all spell the layout name the same way,
   * so renaming only one of them breaks the match between the lookups.
   */
  private static final int LAYOUT_DIALOGFRAGMENTAUDIOAUDOCLOSE = 25;

  private static final int LAYOUT_DIALOGFRAGMENTDATEPICKER = 26;

  private static final int LAYOUT_DIALOGFRAGMENTFONTSPACE = 27;

  private static final int LAYOUT_DIALOGFRAGMENTGUIDENOTCHRISTIAN = 28;

  private static final int LAYOUT_DIALOGFRAGMENTNAVIGATIONCHOOSE = 29;

  private static final int LAYOUT_DIALOGFRAGMENTPRIVACYPOLICY = 30;

  private static final int LAYOUT_DIALOGFRAGMENTREADINGSETTING = 31;

  private static final int LAYOUT_DIALOGFRAGMENTSHARE = 32;

  private static final int LAYOUT_DIALOGFRAGMENTSHARECONFIG = 33;

  private static final int LAYOUT_DIALOGFRAGMENTSPEEDSELECT = 34;

  private static final int LAYOUT_DIALOGFRAGMENTTRANSCODINGTIP = 35;

  /**
   * Fragment layouts take codes 36 through 52, seventeen in all, and reach the same single-root
   * path in getDataBinder as the activity layouts.
   */
  private static final int LAYOUT_FRAGMENTBIBLEAUDIOCHAPTERLIST = 36;

  private static final int LAYOUT_FRAGMENTBIBLEAUDIOROLLLIST = 37;

  private static final int LAYOUT_FRAGMENTCHAPTERLIST = 38;

  private static final int LAYOUT_FRAGMENTCHURCH = 39;

  private static final int LAYOUT_FRAGMENTGUIDECHRISTIAN = 40;

  private static final int LAYOUT_FRAGMENTGUIDENOTCHRISTIAN = 41;

  private static final int LAYOUT_FRAGMENTHOME = 42;

  private static final int LAYOUT_FRAGMENTLYRICPIC = 43;

  private static final int LAYOUT_FRAGMENTMINE = 44;

  private static final int LAYOUT_FRAGMENTOTHERAUDIOCATEGORY = 45;

  private static final int LAYOUT_FRAGMENTREADBIBLE = 46;

  private static final int LAYOUT_FRAGMENTREADINGCOMMENTARY = 47;

  private static final int LAYOUT_FRAGMENTREADINGCONTENT = 48;

  private static final int LAYOUT_FRAGMENTROLLLIST = 49;

  private static final int LAYOUT_FRAGMENTVOICE = 50;

  private static final int LAYOUT_FRAGMENTVOICECHILD = 51;

  private static final int LAYOUT_FRAGMENTVOICECHILDZMS = 52;

  /**
   * Item layouts take the remaining codes, 53 through 84, thirty-two in all. The last of them,
   * LAYOUT_ITEMVOICECHILDZMSALBUM, fixes the count of 84 that sizes both lookup tables.
   */
  private static final int LAYOUT_ITEMAUDIOAUTOCLOSE = 53;

  private static final int LAYOUT_ITEMAUDIOCHAPTER = 54;

  private static final int LAYOUT_ITEMAUDIOROLL = 55;

  private static final int LAYOUT_ITEMAUDIOROLLTITLE = 56;

  private static final int LAYOUT_ITEMBIBLEVERSION = 57;

  private static final int LAYOUT_ITEMBIBLEVERSIONTITLE = 58;

  private static final int LAYOUT_ITEMCHAPTER = 59;

  private static final int LAYOUT_ITEMCHURCH = 60;

  private static final int LAYOUT_ITEMCHURCHSEARCH = 61;

  private static final int LAYOUT_ITEMCOLLECT = 62;

  private static final int LAYOUT_ITEMFONTSPACE = 63;

  private static final int LAYOUT_ITEMLINE = 64;

  private static final int LAYOUT_ITEMLOCALSYNC = 65;

  private static final int LAYOUT_ITEMMINE = 66;

  private static final int LAYOUT_ITEMMINEMARGIN = 67;

  private static final int LAYOUT_ITEMNAVIGATIONCHOOSE = 68;

  private static final int LAYOUT_ITEMOTHERAUDIOCATEDORY = 69;

  private static final int LAYOUT_ITEMREADINGCOMMENTARTY = 70;

  private static final int LAYOUT_ITEMREADINGCONTENT = 71;

  private static final int LAYOUT_ITEMREADINGHISTORY = 72;

  private static final int LAYOUT_ITEMREADINGHISTORYDATE = 73;

  private static final int LAYOUT_ITEMROLL = 74;

  private static final int LAYOUT_ITEMROLLTITLE = 75;

  /**
   * item_section_search and item_section_search_ad share a prefix, so the shorter name sorts first
   * and gets 76, and the longer one gets 77. The switch compares whole tag strings with equals, so
   * a view tagged for one of them is never accepted as the other.
   */
  private static final int LAYOUT_ITEMSECTIONSEARCH = 76;

  private static final int LAYOUT_ITEMSECTIONSEARCHAD = 77;

  private static final int LAYOUT_ITEMSETTING = 78;

  private static final int LAYOUT_ITEMSHARE = 79;

  private static final int LAYOUT_ITEMSHARETEMPLATE = 80;

  private static final int LAYOUT_ITEMSPEEDSELECT = 81;

  private static final int LAYOUT_ITEMVOICECHILD = 82;

  /**
   * item_voice_child_zms (83) and item_voice_child_zms_album (84) follow the same prefix pattern
   * as the section search pair. A tag "layout/item_voice_child_zms_album_0" passes only the case
   * for code 84.
   */
  private static final int LAYOUT_ITEMVOICECHILDZMS = 83;

  private static final int LAYOUT_ITEMVOICECHILDZMSALBUM = 84;

  /**
   * Keyed by R.layout resource id, with the local code as the value. The initial capacity of 84
   * equals the number of puts, so the array takes every entry without growing. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so a lookup among 84 keys takes about
   * seven comparisons. A second put with the same key would replace the earlier code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // Runs once, when the class is initialized, so the table is full before any method reads it.
    // For example, if R.layout.activity_about_us holds some id X, a later get(X) yields 1 and
    // selects the first case of the switch. An id that no put here supplies yields 0, and
    // getDataBinder then returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_player, LAYOUT_ACTIVITYAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bible_audio_category, LAYOUT_ACTIVITYBIBLEAUDIOCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bible_reading, LAYOUT_ACTIVITYBIBLEREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bible_version_list, LAYOUT_ACTIVITYBIBLEVERSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_church_map, LAYOUT_ACTIVITYCHURCHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_church_search, LAYOUT_ACTIVITYCHURCHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_church_zx, LAYOUT_ACTIVITYCHURCHZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clergy_auth, LAYOUT_ACTIVITYCLERGYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line_list, LAYOUT_ACTIVITYLINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_sync, LAYOUT_ACTIVITYLOCALSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_collect, LAYOUT_ACTIVITYMEDIACOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_audio_category, LAYOUT_ACTIVITYOTHERAUDIOCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qywx, LAYOUT_ACTIVITYQYWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reading_commentary, LAYOUT_ACTIVITYREADINGCOMMENTARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reading_history, LAYOUT_ACTIVITYREADINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_section_search, LAYOUT_ACTIVITYSECTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_template, LAYOUT_ACTIVITYSHARETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_user, LAYOUT_ACTIVITYUPDATEUSER);
    // The eleven dialog layouts follow the activities, with puts in the same order as their
    // constants: this first one stores code 25 and the last stores 35.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_audio_audo_close, LAYOUT_DIALOGFRAGMENTAUDIOAUDOCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_date_picker, LAYOUT_DIALOGFRAGMENTDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_font_space, LAYOUT_DIALOGFRAGMENTFONTSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_guide_not_christian, LAYOUT_DIALOGFRAGMENTGUIDENOTCHRISTIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_navigation_choose, LAYOUT_DIALOGFRAGMENTNAVIGATIONCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_privacy_policy, LAYOUT_DIALOGFRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_reading_setting, LAYOUT_DIALOGFRAGMENTREADINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_share, LAYOUT_DIALOGFRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_share_config, LAYOUT_DIALOGFRAGMENTSHARECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_speed_select, LAYOUT_DIALOGFRAGMENTSPEEDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_transcoding_tip, LAYOUT_DIALOGFRAGMENTTRANSCODINGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bible_audio_chapter_list, LAYOUT_FRAGMENTBIBLEAUDIOCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bible_audio_roll_list, LAYOUT_FRAGMENTBIBLEAUDIOROLLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapter_list, LAYOUT_FRAGMENTCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_church, LAYOUT_FRAGMENTCHURCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_christian, LAYOUT_FRAGMENTGUIDECHRISTIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_not_christian, LAYOUT_FRAGMENTGUIDENOTCHRISTIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lyric_pic, LAYOUT_FRAGMENTLYRICPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_audio_category, LAYOUT_FRAGMENTOTHERAUDIOCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_bible, LAYOUT_FRAGMENTREADBIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reading_commentary, LAYOUT_FRAGMENTREADINGCOMMENTARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reading_content, LAYOUT_FRAGMENTREADINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_roll_list, LAYOUT_FRAGMENTROLLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice, LAYOUT_FRAGMENTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_child, LAYOUT_FRAGMENTVOICECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_child_zms, LAYOUT_FRAGMENTVOICECHILDZMS);
    // The item layouts take the final 32 puts, codes 53 to 84. After the last one the array holds
    // exactly as many keys as there are cases in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_auto_close, LAYOUT_ITEMAUDIOAUTOCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_chapter, LAYOUT_ITEMAUDIOCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_roll, LAYOUT_ITEMAUDIOROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_roll_title, LAYOUT_ITEMAUDIOROLLTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bible_version, LAYOUT_ITEMBIBLEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bible_version_title, LAYOUT_ITEMBIBLEVERSIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter, LAYOUT_ITEMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_church, LAYOUT_ITEMCHURCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_church_search, LAYOUT_ITEMCHURCHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect, LAYOUT_ITEMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font_space, LAYOUT_ITEMFONTSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line, LAYOUT_ITEMLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_sync, LAYOUT_ITEMLOCALSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine, LAYOUT_ITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_margin, LAYOUT_ITEMMINEMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation_choose, LAYOUT_ITEMNAVIGATIONCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_audio_catedory, LAYOUT_ITEMOTHERAUDIOCATEDORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reading_commentarty, LAYOUT_ITEMREADINGCOMMENTARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reading_content, LAYOUT_ITEMREADINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reading_history, LAYOUT_ITEMREADINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reading_history_date, LAYOUT_ITEMREADINGHISTORYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roll, LAYOUT_ITEMROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roll_title, LAYOUT_ITEMROLLTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_search, LAYOUT_ITEMSECTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_search_ad, LAYOUT_ITEMSECTIONSEARCHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_template, LAYOUT_ITEMSHARETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_speed_select, LAYOUT_ITEMSPEEDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_child, LAYOUT_ITEMVOICECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_child_zms, LAYOUT_ITEMVOICECHILDZMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_child_zms_album, LAYOUT_ITEMVOICECHILDZMSALBUM);
  }

  /**
   * Builds the binding object for a layout inflated as one root view. The layout id is first
   * narrowed to a local code, and only codes above 0 reach the tag checks, so an id from another
   * package returns null without the view being touched. For a known layout, the root view's tag
   * must equal "layout/" plus the layout name plus "_0", the same string InnerLayoutIdLookup uses
   * as its key. Example: R.layout.item_roll gives code 74, case LAYOUT_ITEMROLL expects
   * "layout/item_roll_0", and a match returns a new ItemRollBindingImpl. Nothing is cached, so
   * each call creates a new binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Zero here means the id is absent from the table, because SparseIntArray.get falls back to 0
    // for missing keys and no local code is 0. This single test stands for all 84 layouts, so it
    // needs no further range check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, and the selected case compares it with its literal. It is typed as
      // Object, and String.equals returns false for any non-String value, so a tag of another type
      // fails the match and ends in that case's IllegalArgumentException.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an exception rather than a null result. This keeps
      // the two outcomes apart: null means the id is not in this table, while an exception means
      // the id is known but the view does not carry the expected tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code stored in INTERNAL_LAYOUT_ID_LOOKUP has a case below, and every case either
      // returns or throws, so with the current tables control never leaves the switch normally.
      // There is no default branch, so a positive code without a case would fall through to the
      // final return null.
      switch(localizedLayoutId) {
        // Every case has the same two steps: an exact string match on the tag returns the binding,
        // and anything else throws with the received tag in the message. The "_0" suffix is part
        // of the expected string, so a tag such as "layout/activity_about_us_1" or
        // "layout/activity_about_us" is rejected.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message carries the tag that was actually found. For example, a view tagged
          // "layout/activity_login_0" that arrives with R.layout.activity_about_us ends here, and
          // its tag appears in the message.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOPLAYER: {
          if ("layout/activity_audio_player_0".equals(tag)) {
            return new ActivityAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIBLEAUDIOCATEGORY: {
          if ("layout/activity_bible_audio_category_0".equals(tag)) {
            return new ActivityBibleAudioCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bible_audio_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIBLEREADING: {
          if ("layout/activity_bible_reading_0".equals(tag)) {
            return new ActivityBibleReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bible_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIBLEVERSIONLIST: {
          if ("layout/activity_bible_version_list_0".equals(tag)) {
            return new ActivityBibleVersionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bible_version_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHURCHMAP: {
          if ("layout/activity_church_map_0".equals(tag)) {
            return new ActivityChurchMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_church_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHURCHSEARCH: {
          if ("layout/activity_church_search_0".equals(tag)) {
            return new ActivityChurchSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_church_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHURCHZX: {
          if ("layout/activity_church_zx_0".equals(tag)) {
            return new ActivityChurchZxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_church_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLERGYAUTH: {
          if ("layout/activity_clergy_auth_0".equals(tag)) {
            return new ActivityClergyAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clergy_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINELIST: {
          if ("layout/activity_line_list_0".equals(tag)) {
            return new ActivityLineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALSYNC: {
          if ("layout/activity_local_sync_0".equals(tag)) {
            return new ActivityLocalSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Code 14 is reached only from R.layout.activity_main, and the tag must read exactly
        // "layout/activity_main_0". A root view inflated from any other layout fails the check
        // even when the id matches.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIACOLLECT: {
          if ("layout/activity_media_collect_0".equals(tag)) {
            return new ActivityMediaCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERAUDIOCATEGORY: {
          if ("layout/activity_other_audio_category_0".equals(tag)) {
            return new ActivityOtherAudioCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_audio_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQYWX: {
          if ("layout/activity_qywx_0".equals(tag)) {
            return new ActivityQywxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qywx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADINGCOMMENTARY: {
          if ("layout/activity_reading_commentary_0".equals(tag)) {
            return new ActivityReadingCommentaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reading_commentary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADINGHISTORY: {
          if ("layout/activity_reading_history_0".equals(tag)) {
            return new ActivityReadingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reading_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECTIONSEARCH: {
          if ("layout/activity_section_search_0".equals(tag)) {
            return new ActivitySectionSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_section_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARETEMPLATE: {
          if ("layout/activity_share_template_0".equals(tag)) {
            return new ActivityShareTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEUSER: {
          if ("layout/activity_update_user_0".equals(tag)) {
            return new ActivityUpdateUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_user is invalid. Received: " + tag);
        }
        // Code 25, the first dialog case. It keeps the layout's own spelling in both the literal
        // and the message, and that spelling must match the key in InnerLayoutIdLookup letter for
        // letter.
        case  LAYOUT_DIALOGFRAGMENTAUDIOAUDOCLOSE: {
          if ("layout/dialog_fragment_audio_audo_close_0".equals(tag)) {
            return new DialogFragmentAudioAudoCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_audio_audo_close is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTDATEPICKER: {
          if ("layout/dialog_fragment_date_picker_0".equals(tag)) {
            return new DialogFragmentDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTFONTSPACE: {
          if ("layout/dialog_fragment_font_space_0".equals(tag)) {
            return new DialogFragmentFontSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_font_space is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTGUIDENOTCHRISTIAN: {
          if ("layout/dialog_fragment_guide_not_christian_0".equals(tag)) {
            return new DialogFragmentGuideNotChristianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_guide_not_christian is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTNAVIGATIONCHOOSE: {
          if ("layout/dialog_fragment_navigation_choose_0".equals(tag)) {
            return new DialogFragmentNavigationChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_navigation_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPRIVACYPOLICY: {
          if ("layout/dialog_fragment_privacy_policy_0".equals(tag)) {
            return new DialogFragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTREADINGSETTING: {
          if ("layout/dialog_fragment_reading_setting_0".equals(tag)) {
            return new DialogFragmentReadingSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_reading_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSHARE: {
          if ("layout/dialog_fragment_share_0".equals(tag)) {
            return new DialogFragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSHARECONFIG: {
          if ("layout/dialog_fragment_share_config_0".equals(tag)) {
            return new DialogFragmentShareConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_share_config is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSPEEDSELECT: {
          if ("layout/dialog_fragment_speed_select_0".equals(tag)) {
            return new DialogFragmentSpeedSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_speed_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTTRANSCODINGTIP: {
          if ("layout/dialog_fragment_transcoding_tip_0".equals(tag)) {
            return new DialogFragmentTranscodingTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_transcoding_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIBLEAUDIOCHAPTERLIST: {
          if ("layout/fragment_bible_audio_chapter_list_0".equals(tag)) {
            return new FragmentBibleAudioChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bible_audio_chapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIBLEAUDIOROLLLIST: {
          if ("layout/fragment_bible_audio_roll_list_0".equals(tag)) {
            return new FragmentBibleAudioRollListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bible_audio_roll_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAPTERLIST: {
          if ("layout/fragment_chapter_list_0".equals(tag)) {
            return new FragmentChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHURCH: {
          if ("layout/fragment_church_0".equals(tag)) {
            return new FragmentChurchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_church is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDECHRISTIAN: {
          if ("layout/fragment_guide_christian_0".equals(tag)) {
            return new FragmentGuideChristianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_christian is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDENOTCHRISTIAN: {
          if ("layout/fragment_guide_not_christian_0".equals(tag)) {
            return new FragmentGuideNotChristianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_not_christian is invalid. Received: " + tag);
        }
        // Trace for a fragment layout: R.layout.fragment_home gives 42, this case accepts only
        // "layout/fragment_home_0", and on success a new FragmentHomeBindingImpl wraps the given
        // view.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLYRICPIC: {
          if ("layout/fragment_lyric_pic_0".equals(tag)) {
            return new FragmentLyricPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lyric_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERAUDIOCATEGORY: {
          if ("layout/fragment_other_audio_category_0".equals(tag)) {
            return new FragmentOtherAudioCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_audio_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADBIBLE: {
          if ("layout/fragment_read_bible_0".equals(tag)) {
            return new FragmentReadBibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_bible is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADINGCOMMENTARY: {
          if ("layout/fragment_reading_commentary_0".equals(tag)) {
            return new FragmentReadingCommentaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reading_commentary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADINGCONTENT: {
          if ("layout/fragment_reading_content_0".equals(tag)) {
            return new FragmentReadingContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reading_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROLLLIST: {
          if ("layout/fragment_roll_list_0".equals(tag)) {
            return new FragmentRollListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_roll_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICE: {
          if ("layout/fragment_voice_0".equals(tag)) {
            return new FragmentVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICECHILD: {
          if ("layout/fragment_voice_child_0".equals(tag)) {
            return new FragmentVoiceChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICECHILDZMS: {
          if ("layout/fragment_voice_child_zms_0".equals(tag)) {
            return new FragmentVoiceChildZmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_child_zms is invalid. Received: " + tag);
        }
        // First of the 32 item cases. Each call here builds a separate binding, so a layout
        // inflated many times, once per view, gets one binding object per view.
        case  LAYOUT_ITEMAUDIOAUTOCLOSE: {
          if ("layout/item_audio_auto_close_0".equals(tag)) {
            return new ItemAudioAutoCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_auto_close is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOCHAPTER: {
          if ("layout/item_audio_chapter_0".equals(tag)) {
            return new ItemAudioChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOROLL: {
          if ("layout/item_audio_roll_0".equals(tag)) {
            return new ItemAudioRollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_roll is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOROLLTITLE: {
          if ("layout/item_audio_roll_title_0".equals(tag)) {
            return new ItemAudioRollTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_roll_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIBLEVERSION: {
          if ("layout/item_bible_version_0".equals(tag)) {
            return new ItemBibleVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bible_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIBLEVERSIONTITLE: {
          if ("layout/item_bible_version_title_0".equals(tag)) {
            return new ItemBibleVersionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bible_version_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAPTER: {
          if ("layout/item_chapter_0".equals(tag)) {
            return new ItemChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHURCH: {
          if ("layout/item_church_0".equals(tag)) {
            return new ItemChurchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_church is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHURCHSEARCH: {
          if ("layout/item_church_search_0".equals(tag)) {
            return new ItemChurchSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_church_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECT: {
          if ("layout/item_collect_0".equals(tag)) {
            return new ItemCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFONTSPACE: {
          if ("layout/item_font_space_0".equals(tag)) {
            return new ItemFontSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_font_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINE: {
          if ("layout/item_line_0".equals(tag)) {
            return new ItemLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALSYNC: {
          if ("layout/item_local_sync_0".equals(tag)) {
            return new ItemLocalSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINE: {
          if ("layout/item_mine_0".equals(tag)) {
            return new ItemMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEMARGIN: {
          if ("layout/item_mine_margin_0".equals(tag)) {
            return new ItemMineMarginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIGATIONCHOOSE: {
          if ("layout/item_navigation_choose_0".equals(tag)) {
            return new ItemNavigationChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERAUDIOCATEDORY: {
          if ("layout/item_other_audio_catedory_0".equals(tag)) {
            return new ItemOtherAudioCatedoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_audio_catedory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADINGCOMMENTARTY: {
          if ("layout/item_reading_commentarty_0".equals(tag)) {
            return new ItemReadingCommentartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reading_commentarty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADINGCONTENT: {
          if ("layout/item_reading_content_0".equals(tag)) {
            return new ItemReadingContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reading_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADINGHISTORY: {
          if ("layout/item_reading_history_0".equals(tag)) {
            return new ItemReadingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reading_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADINGHISTORYDATE: {
          if ("layout/item_reading_history_date_0".equals(tag)) {
            return new ItemReadingHistoryDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reading_history_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROLL: {
          if ("layout/item_roll_0".equals(tag)) {
            return new ItemRollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_roll is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROLLTITLE: {
          if ("layout/item_roll_title_0".equals(tag)) {
            return new ItemRollTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_roll_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONSEARCH: {
          if ("layout/item_section_search_0".equals(tag)) {
            return new ItemSectionSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_search is invalid. Received: " + tag);
        }
        // Code 77 accepts only the tag with the "_ad" suffix. A view tagged
        // "layout/item_section_search_0" that arrives with this layout's id throws here instead of
        // being bound as code 76.
        case  LAYOUT_ITEMSECTIONSEARCHAD: {
          if ("layout/item_section_search_ad_0".equals(tag)) {
            return new ItemSectionSearchAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_search_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARE: {
          if ("layout/item_share_0".equals(tag)) {
            return new ItemShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARETEMPLATE: {
          if ("layout/item_share_template_0".equals(tag)) {
            return new ItemShareTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEEDSELECT: {
          if ("layout/item_speed_select_0".equals(tag)) {
            return new ItemSpeedSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speed_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICECHILD: {
          if ("layout/item_voice_child_0".equals(tag)) {
            return new ItemVoiceChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICECHILDZMS: {
          if ("layout/item_voice_child_zms_0".equals(tag)) {
            return new ItemVoiceChildZmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_child_zms is invalid. Received: " + tag);
        }
        // Last case, code 84. Once this case is handled, all 84 codes stored in the lookup have
        // been covered, which is why the switch never falls through for a stored value.
        case  LAYOUT_ITEMVOICECHILDZMSALBUM: {
          if ("layout/item_voice_child_zms_album_0".equals(tag)) {
            return new ItemVoiceChildZmsAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_child_zms_album is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not among the 84 in INTERNAL_LAYOUT_ID_LOOKUP, including an id
    // from another package and an id of 0. For ids that are in the table, this line cannot be
    // reached as the tables stand.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array gives null before
   * any lookup. For a known layout only the first view's tag is checked, and a null tag there
   * throws. The switch below has no cases, so every path that does not throw returns null, and no
   * layout in this class is built through this variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read, and the tags of later views are never examined. A null element at
      // index 0 would make getTag throw NullPointerException before the null-tag check is reached.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, this switch selects nothing for any code, including all 84 known ones, and
      // control falls through to the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag such as "layout/item_line_0" to
   * R.layout.item_line. The result 0 means "not found", both for a null tag and for a tag missing
   * from the map. Android never uses 0 as a resource id, so the result cannot be mistaken for a
   * real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before InnerLayoutIdLookup is touched, so a call with null does not
    // trigger that class's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // which fills all 84 entries. The map is therefore built on the first getLayoutId call that
    // gets past the null check, not when DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing the missing entry directly would
    // throw NullPointerException, for example for the tag "layout/unknown_0".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR field id. Only ids 0 and 1 are held here: 0 gives "_all" and 1 gives "viewModel".
   * SparseArray.get returns null for any other id, negative ones included, and that null is
   * returned unchanged. As with getLayoutId, the first call runs the nested holder's static
   * initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding three newly constructed mapper instances from
   * androidx.databinding.library.baseAdapters, com.chad.library and com.galvolor.base, in that
   * order. The initial capacity of 3 equals the number of adds, so the list never grows here.
   * Nothing is cached, so every call allocates the list and all three mappers again.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The tables in this class list only layouts from cn.ixdelor.R. Layout ids and tags from
    // other packages are not answered here and are left to the mappers in this list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.galvolor.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id names. Keeping it in a nested class means the array is built only when
   * convertBrIdToString first reads sKeys, not when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts below. Keys are BR ids and values are their names, and keys
     * not put here read back as null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // If the BR ids assigned to these names change, these keys must change with them, or
      // convertBrIdToString would report the wrong name for an id.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map, built on its first read from getLayoutId. Its keys are the
   * same 84 tag literals that the switch in getDataBinder compares against, and its values are the
   * R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP is keyed on. Example: "layout/fragment_home_0"
   * maps to R.layout.fragment_home, the lookup turns that into 42, and case 42 accepts the same
   * tag, so the round trip holds.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 84 up to 128 buckets. With the default load factor of
     * 0.75 the resize threshold is 96, so the 84 entries fit without rehashing. Adding more than
     * 12 further layouts would cross that threshold and cause one resize during initialization,
     * which changes speed only, not results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // All tag keys are distinct strings, so no put replaces another. If a key were repeated, the
      // map would keep only the value from its last put.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_audio_player_0", R.layout.activity_audio_player);
      sKeys.put("layout/activity_bible_audio_category_0", R.layout.activity_bible_audio_category);
      sKeys.put("layout/activity_bible_reading_0", R.layout.activity_bible_reading);
      sKeys.put("layout/activity_bible_version_list_0", R.layout.activity_bible_version_list);
      sKeys.put("layout/activity_church_map_0", R.layout.activity_church_map);
      sKeys.put("layout/activity_church_search_0", R.layout.activity_church_search);
      sKeys.put("layout/activity_church_zx_0", R.layout.activity_church_zx);
      sKeys.put("layout/activity_clergy_auth_0", R.layout.activity_clergy_auth);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_line_list_0", R.layout.activity_line_list);
      sKeys.put("layout/activity_local_sync_0", R.layout.activity_local_sync);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_media_collect_0", R.layout.activity_media_collect);
      sKeys.put("layout/activity_other_audio_category_0", R.layout.activity_other_audio_category);
      sKeys.put("layout/activity_qywx_0", R.layout.activity_qywx);
      sKeys.put("layout/activity_reading_commentary_0", R.layout.activity_reading_commentary);
      sKeys.put("layout/activity_reading_history_0", R.layout.activity_reading_history);
      sKeys.put("layout/activity_section_search_0", R.layout.activity_section_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_template_0", R.layout.activity_share_template);
      // The activity tags end here with activity_update_user. The dialog, fragment and item tags
      // that follow keep the same order as the local codes, which makes it easy to check each tag
      // against its constant and switch case.
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_update_user_0", R.layout.activity_update_user);
      sKeys.put("layout/dialog_fragment_audio_audo_close_0", R.layout.dialog_fragment_audio_audo_close);
      sKeys.put("layout/dialog_fragment_date_picker_0", R.layout.dialog_fragment_date_picker);
      sKeys.put("layout/dialog_fragment_font_space_0", R.layout.dialog_fragment_font_space);
      sKeys.put("layout/dialog_fragment_guide_not_christian_0", R.layout.dialog_fragment_guide_not_christian);
      sKeys.put("layout/dialog_fragment_navigation_choose_0", R.layout.dialog_fragment_navigation_choose);
      sKeys.put("layout/dialog_fragment_privacy_policy_0", R.layout.dialog_fragment_privacy_policy);
      sKeys.put("layout/dialog_fragment_reading_setting_0", R.layout.dialog_fragment_reading_setting);
      sKeys.put("layout/dialog_fragment_share_0", R.layout.dialog_fragment_share);
      sKeys.put("layout/dialog_fragment_share_config_0", R.layout.dialog_fragment_share_config);
      sKeys.put("layout/dialog_fragment_speed_select_0", R.layout.dialog_fragment_speed_select);
      sKeys.put("layout/dialog_fragment_transcoding_tip_0", R.layout.dialog_fragment_transcoding_tip);
      sKeys.put("layout/fragment_bible_audio_chapter_list_0", R.layout.fragment_bible_audio_chapter_list);
      sKeys.put("layout/fragment_bible_audio_roll_list_0", R.layout.fragment_bible_audio_roll_list);
      sKeys.put("layout/fragment_chapter_list_0", R.layout.fragment_chapter_list);
      sKeys.put("layout/fragment_church_0", R.layout.fragment_church);
      sKeys.put("layout/fragment_guide_christian_0", R.layout.fragment_guide_christian);
      sKeys.put("layout/fragment_guide_not_christian_0", R.layout.fragment_guide_not_christian);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_lyric_pic_0", R.layout.fragment_lyric_pic);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_other_audio_category_0", R.layout.fragment_other_audio_category);
      sKeys.put("layout/fragment_read_bible_0", R.layout.fragment_read_bible);
      sKeys.put("layout/fragment_reading_commentary_0", R.layout.fragment_reading_commentary);
      sKeys.put("layout/fragment_reading_content_0", R.layout.fragment_reading_content);
      sKeys.put("layout/fragment_roll_list_0", R.layout.fragment_roll_list);
      sKeys.put("layout/fragment_voice_0", R.layout.fragment_voice);
      sKeys.put("layout/fragment_voice_child_0", R.layout.fragment_voice_child);
      sKeys.put("layout/fragment_voice_child_zms_0", R.layout.fragment_voice_child_zms);
      sKeys.put("layout/item_audio_auto_close_0", R.layout.item_audio_auto_close);
      sKeys.put("layout/item_audio_chapter_0", R.layout.item_audio_chapter);
      sKeys.put("layout/item_audio_roll_0", R.layout.item_audio_roll);
      sKeys.put("layout/item_audio_roll_title_0", R.layout.item_audio_roll_title);
      sKeys.put("layout/item_bible_version_0", R.layout.item_bible_version);
      sKeys.put("layout/item_bible_version_title_0", R.layout.item_bible_version_title);
      sKeys.put("layout/item_chapter_0", R.layout.item_chapter);
      sKeys.put("layout/item_church_0", R.layout.item_church);
      sKeys.put("layout/item_church_search_0", R.layout.item_church_search);
      sKeys.put("layout/item_collect_0", R.layout.item_collect);
      sKeys.put("layout/item_font_space_0", R.layout.item_font_space);
      sKeys.put("layout/item_line_0", R.layout.item_line);
      sKeys.put("layout/item_local_sync_0", R.layout.item_local_sync);
      sKeys.put("layout/item_mine_0", R.layout.item_mine);
      sKeys.put("layout/item_mine_margin_0", R.layout.item_mine_margin);
      sKeys.put("layout/item_navigation_choose_0", R.layout.item_navigation_choose);
      sKeys.put("layout/item_other_audio_catedory_0", R.layout.item_other_audio_catedory);
      sKeys.put("layout/item_reading_commentarty_0", R.layout.item_reading_commentarty);
      sKeys.put("layout/item_reading_content_0", R.layout.item_reading_content);
      sKeys.put("layout/item_reading_history_0", R.layout.item_reading_history);
      sKeys.put("layout/item_reading_history_date_0", R.layout.item_reading_history_date);
      sKeys.put("layout/item_roll_0", R.layout.item_roll);
      sKeys.put("layout/item_roll_title_0", R.layout.item_roll_title);
      sKeys.put("layout/item_section_search_0", R.layout.item_section_search);
      sKeys.put("layout/item_section_search_ad_0", R.layout.item_section_search_ad);
      sKeys.put("layout/item_setting_0", R.layout.item_setting);
      sKeys.put("layout/item_share_0", R.layout.item_share);
      sKeys.put("layout/item_share_template_0", R.layout.item_share_template);
      sKeys.put("layout/item_speed_select_0", R.layout.item_speed_select);
      sKeys.put("layout/item_voice_child_0", R.layout.item_voice_child);
      sKeys.put("layout/item_voice_child_zms_0", R.layout.item_voice_child_zms);
      // The last of the 84 puts. After it the map has one tag for each layout id in
      // INTERNAL_LAYOUT_ID_LOOKUP, and each value matches one case in getDataBinder.
      sKeys.put("layout/item_voice_child_zms_album_0", R.layout.item_voice_child_zms_album);
    }
  }
}
