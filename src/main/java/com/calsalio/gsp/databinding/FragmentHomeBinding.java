/*
 * Gives typed, final references to the 22 required child views of the home layout: nine
 * ImageViews, ten TextViews and three LinearLayouts, plus the root. Either inflate overload builds
 * R.layout.fragment_home and passes its root to bind. bind looks up every child, throws on the
 * first absent one, and otherwise gives all of them to the private constructor. Fields are written
 * only there, so a binding keeps the view objects found at bind time, and getRoot returns the
 * LinearLayout that holds them. A caller that inflated the layout by other means can call bind
 * directly.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

/**
 * No field is ever null after construction, since bind refuses to build an instance while any
 * lookup has failed, so callers can use the fields without checks.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgviewLandingAnnouncement;

  @NonNull
  public final ImageView imgviewLandingAssessment;

  @NonNull
  public final ImageView imgviewLandingAttendance;

  @NonNull
  public final ImageView imgviewLandingEvent;

  @NonNull
  public final ImageView imgviewLandingMessage;

  @NonNull
  public final ImageView imgviewLandingReport;

  @NonNull
  public final ImageView imgviewLandingSchoolLogo;

  @NonNull
  public final ImageView imgviewLandingStudents;

  @NonNull
  public final ImageView imgviewLandingTimetable;

  @NonNull
  public final LinearLayout landingLotMsgBox;

  @NonNull
  public final TextView lblClassTitle;

  @NonNull
  public final TextView lblLandingAnnouncement;

  @NonNull
  public final TextView lblLandingAssessment;

  @NonNull
  public final TextView lblLandingAttendance;

  @NonNull
  public final TextView lblLandingEvents;

  @NonNull
  public final TextView lblLandingMessage;

  @NonNull
  public final TextView lblLandingReport;

  @NonNull
  public final TextView lblLandingStudents;

  @NonNull
  public final TextView lblLandingTimetable;

  @NonNull
  public final TextView lblSchoolTitle;

  @NonNull
  public final LinearLayout lotFrghomeSchoolinfo;

  @NonNull
  public final LinearLayout lotProfileImg;

  /**
   * There are twenty-three parameters, with runs of the same type such as the nine ImageViews. An
   * argument swapped with a neighbour would still compile and attach the wrong view to a field, so
   * the call in bind must keep this exact order.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgviewLandingAnnouncement, @NonNull ImageView imgviewLandingAssessment,
      @NonNull ImageView imgviewLandingAttendance, @NonNull ImageView imgviewLandingEvent,
      @NonNull ImageView imgviewLandingMessage, @NonNull ImageView imgviewLandingReport,
      @NonNull ImageView imgviewLandingSchoolLogo, @NonNull ImageView imgviewLandingStudents,
      @NonNull ImageView imgviewLandingTimetable, @NonNull LinearLayout landingLotMsgBox,
      @NonNull TextView lblClassTitle, @NonNull TextView lblLandingAnnouncement,
      @NonNull TextView lblLandingAssessment, @NonNull TextView lblLandingAttendance,
      @NonNull TextView lblLandingEvents, @NonNull TextView lblLandingMessage,
      @NonNull TextView lblLandingReport, @NonNull TextView lblLandingStudents,
      @NonNull TextView lblLandingTimetable, @NonNull TextView lblSchoolTitle,
      @NonNull LinearLayout lotFrghomeSchoolinfo, @NonNull LinearLayout lotProfileImg) {
    this.rootView = rootView;
    this.imgviewLandingAnnouncement = imgviewLandingAnnouncement;
    this.imgviewLandingAssessment = imgviewLandingAssessment;
    this.imgviewLandingAttendance = imgviewLandingAttendance;
    this.imgviewLandingEvent = imgviewLandingEvent;
    this.imgviewLandingMessage = imgviewLandingMessage;
    this.imgviewLandingReport = imgviewLandingReport;
    this.imgviewLandingSchoolLogo = imgviewLandingSchoolLogo;
    this.imgviewLandingStudents = imgviewLandingStudents;
    this.imgviewLandingTimetable = imgviewLandingTimetable;
    this.landingLotMsgBox = landingLotMsgBox;
    this.lblClassTitle = lblClassTitle;
    this.lblLandingAnnouncement = lblLandingAnnouncement;
    this.lblLandingAssessment = lblLandingAssessment;
    this.lblLandingAttendance = lblLandingAttendance;
    this.lblLandingEvents = lblLandingEvents;
    this.lblLandingMessage = lblLandingMessage;
    this.lblLandingReport = lblLandingReport;
    this.lblLandingStudents = lblLandingStudents;
    this.lblLandingTimetable = lblLandingTimetable;
    this.lblSchoolTitle = lblSchoolTitle;
    this.lotFrghomeSchoolinfo = lotFrghomeSchoolinfo;
    this.lotProfileImg = lotProfileImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, which is the layout's own top view and never
    // the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to be resolved
    // against and are dropped, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because an inflate call that attaches returns
    // the parent instead of the layout's root, which bind needs. The parent is passed only to
    // build matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Only a break leaves this block without returning, so id is always assigned on the error
    // path. Lookups run in the alphabetical order of their id names, so when several views are
    // absent only the earliest is reported: with both lbl_school_title and imgview_landing_event
    // absent, the message names imgview_landing_event.
    missingId: {
      // findChildViewById searches the views below rootView. If an id occurs more than once there,
      // the first match in child order is bound.
      ImageView imgviewLandingAnnouncement = ViewBindings.findChildViewById(rootView, R.id.imgview_landing_announcement);
      if (imgviewLandingAnnouncement == null) {
        id = R.id.imgview_landing_announcement;
        break missingId;
      }

      ImageView imgviewLandingAssessment = ViewBindings.findChildViewById(rootView, R.id.imgview_landing_assessment);
      if (imgviewLandingAssessment == null) {
        id = R.id.imgview_landing_assessment;
        break missingId;
      }

      ImageView imgviewLandingAttendance = ViewBindings.findChildViewById(rootView, R.id.imgview_landing_attendance);
      if (imgviewLandingAttendance == null) {
        id = R.id.imgview_landing_attendance;
        break missingId;
      }

      ImageView imgviewLandingEvent = ViewBindings.findChildViewById(rootView, R.id.imgview_landing_event);
      if (imgviewLandingEvent == null) {
        id = R.id.imgview_landing_event;
        break missingId;
      }

      ImageView imgviewLandingMessage = ViewBindings.findChildViewById(rootView, R.id.imgview_landing_message);
      if (imgviewLandingMessage == null) {
        id = R.id.imgview_landing_message;
        break missingId;
      }

      ImageView imgviewLandingReport = ViewBindings.findChildViewById(rootView, R.id.imgview_landing_report);
      if (imgviewLandingReport == null) {
        id = R.id.imgview_landing_report;
        break missingId;
      }

      ImageView imgviewLandingSchoolLogo = ViewBindings.findChildViewById(rootView, R.id.imgview_landing_school_logo);
      if (imgviewLandingSchoolLogo == null) {
        id = R.id.imgview_landing_school_logo;
        break missingId;
      }

      ImageView imgviewLandingStudents = ViewBindings.findChildViewById(rootView, R.id.imgview_landing_students);
      if (imgviewLandingStudents == null) {
        id = R.id.imgview_landing_students;
        break missingId;
      }

      ImageView imgviewLandingTimetable = ViewBindings.findChildViewById(rootView, R.id.imgview_landing_timetable);
      if (imgviewLandingTimetable == null) {
        id = R.id.imgview_landing_timetable;
        break missingId;
      }

      LinearLayout landingLotMsgBox = ViewBindings.findChildViewById(rootView, R.id.landing_lot_msg_box);
      if (landingLotMsgBox == null) {
        id = R.id.landing_lot_msg_box;
        break missingId;
      }

      TextView lblClassTitle = ViewBindings.findChildViewById(rootView, R.id.lbl_class_title);
      if (lblClassTitle == null) {
        id = R.id.lbl_class_title;
        break missingId;
      }

      TextView lblLandingAnnouncement = ViewBindings.findChildViewById(rootView, R.id.lbl_landing_announcement);
      if (lblLandingAnnouncement == null) {
        id = R.id.lbl_landing_announcement;
        break missingId;
      }

      TextView lblLandingAssessment = ViewBindings.findChildViewById(rootView, R.id.lbl_landing_assessment);
      if (lblLandingAssessment == null) {
        id = R.id.lbl_landing_assessment;
        break missingId;
      }

      TextView lblLandingAttendance = ViewBindings.findChildViewById(rootView, R.id.lbl_landing_attendance);
      if (lblLandingAttendance == null) {
        id = R.id.lbl_landing_attendance;
        break missingId;
      }

      TextView lblLandingEvents = ViewBindings.findChildViewById(rootView, R.id.lbl_landing_events);
      if (lblLandingEvents == null) {
        id = R.id.lbl_landing_events;
        break missingId;
      }

      TextView lblLandingMessage = ViewBindings.findChildViewById(rootView, R.id.lbl_landing_message);
      if (lblLandingMessage == null) {
        id = R.id.lbl_landing_message;
        break missingId;
      }

      TextView lblLandingReport = ViewBindings.findChildViewById(rootView, R.id.lbl_landing_report);
      if (lblLandingReport == null) {
        id = R.id.lbl_landing_report;
        break missingId;
      }

      TextView lblLandingStudents = ViewBindings.findChildViewById(rootView, R.id.lbl_landing_students);
      if (lblLandingStudents == null) {
        id = R.id.lbl_landing_students;
        break missingId;
      }

      TextView lblLandingTimetable = ViewBindings.findChildViewById(rootView, R.id.lbl_landing_timetable);
      if (lblLandingTimetable == null) {
        id = R.id.lbl_landing_timetable;
        break missingId;
      }

      TextView lblSchoolTitle = ViewBindings.findChildViewById(rootView, R.id.lbl_school_title);
      if (lblSchoolTitle == null) {
        id = R.id.lbl_school_title;
        break missingId;
      }

      LinearLayout lotFrghomeSchoolinfo = ViewBindings.findChildViewById(rootView, R.id.lot_frghome_schoolinfo);
      if (lotFrghomeSchoolinfo == null) {
        id = R.id.lot_frghome_schoolinfo;
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call means all 22 ids were found.
      LinearLayout lotProfileImg = ViewBindings.findChildViewById(rootView, R.id.lot_profile_img);
      if (lotProfileImg == null) {
        id = R.id.lot_profile_img;
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here, and only after all 22 lookups have passed.
      return new FragmentHomeBinding((LinearLayout) rootView, imgviewLandingAnnouncement,
          imgviewLandingAssessment, imgviewLandingAttendance, imgviewLandingEvent,
          imgviewLandingMessage, imgviewLandingReport, imgviewLandingSchoolLogo,
          imgviewLandingStudents, imgviewLandingTimetable, landingLotMsgBox, lblClassTitle,
          lblLandingAnnouncement, lblLandingAssessment, lblLandingAttendance, lblLandingEvents,
          lblLandingMessage, lblLandingReport, lblLandingStudents, lblLandingTimetable,
          lblSchoolTitle, lotFrghomeSchoolinfo, lotProfileImg);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a dedicated type, so code that
    // catches it cannot tell it apart from other null failures by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
