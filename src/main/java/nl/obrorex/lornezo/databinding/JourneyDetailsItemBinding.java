/*
 * Binds one journey detail row: a RelativeLayout root whose descendants are looked up by id once
 * and kept in final public fields. inflate builds the tree from the row layout, adds it to the
 * parent if asked, and passes it to bind; bind can also be called on any view already inflated
 * from a matching layout. Two parts, the expanded view and the reservation view, are held as their
 * own binding objects rather than as plain views, so their inner children are reached through
 * those fields. If any required view is absent, bind throws rather than returning a partly filled
 * binding.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.obrorex.lornezo.ui.travelplanner.searchdetails.list.TransferInfoView;
import nl.obrorex.lornezo.utils.graphic.AddToPassButton;
import nl.obrorex.lornezo.utils.graphic.AttributesView;

import org.lornezo.railplanner.R;

public final class JourneyDetailsItemBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns it, and container holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final AddToPassButton addToPassBtn;

  @NonNull
  public final TextView arrivalDelay;

  @NonNull
  public final AttributesView arrivalMessage;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final ImageView connectionEnd;

  @NonNull
  public final View connectionLineBottom;

  @NonNull
  public final View connectionLineTop;

  @NonNull
  public final LinearLayout connectionLinesFrame;

  @NonNull
  public final ImageView connectionStart;

  /**
   * Not found by id: bind sets it from the cast root, so it is the same view as rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView departureDelay;

  @NonNull
  public final LinearLayout departureHolder;

  @NonNull
  public final TextView departureStation;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView duration;

  @NonNull
  public final FrameLayout endStationIndicator;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final FrameLayout expandButtonContainer;

  /**
   * Holds the binding for the expanded_view child, not the child itself; that child is this
   * object's getRoot, and its facilities and intermediateStations fields lie inside it.
   */
  @NonNull
  public final JourneyDetailsExpandedViewBinding expandedView;

  @NonNull
  public final RelativeLayout journeyDetailsBody;

  @NonNull
  public final FrameLayout journeyDetailsFoldedView;

  /**
   * Also a nested binding, built by calling JourneyDetailsReservationViewBinding.bind on the
   * journey_details_reservation_view child; reach that child through this object.
   */
  @NonNull
  public final JourneyDetailsReservationViewBinding journeyDetailsReservationView;

  @NonNull
  public final TextView manualEntry;

  @NonNull
  public final TextView platformArrival;

  @NonNull
  public final TextView platformDeparture;

  @NonNull
  public final LinearLayout reservationInfo;

  @NonNull
  public final View reservationTag;

  @NonNull
  public final AttributesView specialAttributeTag;

  @NonNull
  public final FrameLayout startStationIndicator;

  @NonNull
  public final TextView targetStation;

  @NonNull
  public final TextView trainDirection;

  @NonNull
  public final LinearLayout trainDirectionLinearlayout;

  @NonNull
  public final TextView trainName;

  @NonNull
  public final TextView trainType;

  @NonNull
  public final TransferInfoView transferInfo;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself checks nothing.
   */
  private JourneyDetailsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull AddToPassButton addToPassBtn,
      @NonNull TextView arrivalDelay, @NonNull AttributesView arrivalMessage,
      @NonNull TextView arrivalTime, @NonNull ImageView connectionEnd,
      @NonNull View connectionLineBottom, @NonNull View connectionLineTop,
      @NonNull LinearLayout connectionLinesFrame, @NonNull ImageView connectionStart,
      @NonNull RelativeLayout container, @NonNull TextView departureDelay,
      @NonNull LinearLayout departureHolder, @NonNull TextView departureStation,
      @NonNull TextView departureTime, @NonNull View divider, @NonNull TextView duration,
      @NonNull FrameLayout endStationIndicator, @NonNull ImageView expandButton,
      @NonNull FrameLayout expandButtonContainer,
      @NonNull JourneyDetailsExpandedViewBinding expandedView,
      @NonNull RelativeLayout journeyDetailsBody, @NonNull FrameLayout journeyDetailsFoldedView,
      @NonNull JourneyDetailsReservationViewBinding journeyDetailsReservationView,
      @NonNull TextView manualEntry, @NonNull TextView platformArrival,
      @NonNull TextView platformDeparture, @NonNull LinearLayout reservationInfo,
      @NonNull View reservationTag, @NonNull AttributesView specialAttributeTag,
      @NonNull FrameLayout startStationIndicator, @NonNull TextView targetStation,
      @NonNull TextView trainDirection, @NonNull LinearLayout trainDirectionLinearlayout,
      @NonNull TextView trainName, @NonNull TextView trainType,
      @NonNull TransferInfoView transferInfo) {
    // Only references are stored, so each field aliases a view in the live hierarchy and shows any
    // later change made to it.
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.addToPassBtn = addToPassBtn;
    this.arrivalDelay = arrivalDelay;
    this.arrivalMessage = arrivalMessage;
    this.arrivalTime = arrivalTime;
    this.connectionEnd = connectionEnd;
    this.connectionLineBottom = connectionLineBottom;
    this.connectionLineTop = connectionLineTop;
    this.connectionLinesFrame = connectionLinesFrame;
    this.connectionStart = connectionStart;
    this.container = container;
    this.departureDelay = departureDelay;
    this.departureHolder = departureHolder;
    this.departureStation = departureStation;
    this.departureTime = departureTime;
    this.divider = divider;
    this.duration = duration;
    this.endStationIndicator = endStationIndicator;
    this.expandButton = expandButton;
    this.expandButtonContainer = expandButtonContainer;
    this.expandedView = expandedView;
    this.journeyDetailsBody = journeyDetailsBody;
    this.journeyDetailsFoldedView = journeyDetailsFoldedView;
    this.journeyDetailsReservationView = journeyDetailsReservationView;
    this.manualEntry = manualEntry;
    this.platformArrival = platformArrival;
    this.platformDeparture = platformDeparture;
    this.reservationInfo = reservationInfo;
    this.reservationTag = reservationTag;
    this.specialAttributeTag = specialAttributeTag;
    this.startStationIndicator = startStationIndicator;
    this.targetStation = targetStation;
    this.trainDirection = trainDirection;
    this.trainDirectionLinearlayout = trainDirectionLinearlayout;
    this.trainName = trainName;
    this.trainType = trainType;
    this.transferInfo = transferInfo;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that the returned view is the row root and not parent.
    // When attachToParent is true, it is added as parent's last child before bind runs, so a
    // layout missing a required id throws only after the view is already in parent.
    View root = inflater.inflate(R.layout.journey_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order written here, so when several views are missing, the exception
   * names only the first one reached and the rest are never looked up.
   */
  @NonNull
  public static JourneyDetailsItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.action_container;
      // The lookup is generic, so a view that has this id but a different class throws
      // ClassCastException on assignment instead of taking the missing-id path; the same holds for
      // every typed lookup below.
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      // The lookup is typed as this custom button class, so the layout must declare that exact
      // class, or a subclass, under this id.
      id = R.id.addToPassBtn;
      AddToPassButton addToPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToPassBtn == null) {
        break missingId;
      }

      id = R.id.arrival_delay;
      TextView arrivalDelay = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDelay == null) {
        break missingId;
      }

      id = R.id.arrival_message;
      AttributesView arrivalMessage = ViewBindings.findChildViewById(rootView, id);
      if (arrivalMessage == null) {
        break missingId;
      }

      id = R.id.arrival_time;
      TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.connection_end;
      ImageView connectionEnd = ViewBindings.findChildViewById(rootView, id);
      if (connectionEnd == null) {
        break missingId;
      }

      id = R.id.connection_line_bottom;
      View connectionLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (connectionLineBottom == null) {
        break missingId;
      }

      id = R.id.connection_line_top;
      View connectionLineTop = ViewBindings.findChildViewById(rootView, id);
      if (connectionLineTop == null) {
        break missingId;
      }

      id = R.id.connection_lines_frame;
      LinearLayout connectionLinesFrame = ViewBindings.findChildViewById(rootView, id);
      if (connectionLinesFrame == null) {
        break missingId;
      }

      id = R.id.connection_start;
      ImageView connectionStart = ViewBindings.findChildViewById(rootView, id);
      if (connectionStart == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, so the ids after this
      // point are never checked for it; the same cast is repeated at the constructor call to fill
      // rootView.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.departure_delay;
      TextView departureDelay = ViewBindings.findChildViewById(rootView, id);
      if (departureDelay == null) {
        break missingId;
      }

      id = R.id.departure_holder;
      LinearLayout departureHolder = ViewBindings.findChildViewById(rootView, id);
      if (departureHolder == null) {
        break missingId;
      }

      id = R.id.departure_station;
      TextView departureStation = ViewBindings.findChildViewById(rootView, id);
      if (departureStation == null) {
        break missingId;
      }

      id = R.id.departure_time;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.end_station_indicator;
      FrameLayout endStationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (endStationIndicator == null) {
        break missingId;
      }

      id = R.id.expand_button;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.expand_button_container;
      FrameLayout expandButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandButtonContainer == null) {
        break missingId;
      }

      id = R.id.expanded_view;
      // Found as a plain View and wrapped below; this null check only proves that the id exists,
      // and the nested bind checks the expanded view's own children.
      View expandedView = ViewBindings.findChildViewById(rootView, id);
      if (expandedView == null) {
        break missingId;
      }
      // A failure inside this nested bind throws with the inner id, such as facilities rather than
      // expanded_view, and its LinearLayout cast fails if this child is another type. It runs
      // before the remaining ids, so if it throws, a missing journey_details_body further on goes
      // unreported.
      JourneyDetailsExpandedViewBinding binding_expandedView = JourneyDetailsExpandedViewBinding.bind(expandedView);

      id = R.id.journey_details_body;
      RelativeLayout journeyDetailsBody = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsBody == null) {
        break missingId;
      }

      id = R.id.journey_details_folded_view;
      FrameLayout journeyDetailsFoldedView = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsFoldedView == null) {
        break missingId;
      }

      id = R.id.journey_details_reservation_view;
      // Same pattern as the expanded view: presence is checked here, and the child's own contents
      // are checked by its binding's bind.
      View journeyDetailsReservationView = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsReservationView == null) {
        break missingId;
      }
      // Nothing here catches what the nested bind throws, so its exception leaves this method
      // unchanged.
      JourneyDetailsReservationViewBinding binding_journeyDetailsReservationView = JourneyDetailsReservationViewBinding.bind(journeyDetailsReservationView);

      id = R.id.manualEntry;
      TextView manualEntry = ViewBindings.findChildViewById(rootView, id);
      if (manualEntry == null) {
        break missingId;
      }

      id = R.id.platform_arrival;
      TextView platformArrival = ViewBindings.findChildViewById(rootView, id);
      if (platformArrival == null) {
        break missingId;
      }

      id = R.id.platform_departure;
      TextView platformDeparture = ViewBindings.findChildViewById(rootView, id);
      if (platformDeparture == null) {
        break missingId;
      }

      id = R.id.reservationInfo;
      LinearLayout reservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (reservationInfo == null) {
        break missingId;
      }

      id = R.id.reservation_tag;
      View reservationTag = ViewBindings.findChildViewById(rootView, id);
      if (reservationTag == null) {
        break missingId;
      }

      id = R.id.specialAttributeTag;
      AttributesView specialAttributeTag = ViewBindings.findChildViewById(rootView, id);
      if (specialAttributeTag == null) {
        break missingId;
      }

      id = R.id.start_station_indicator;
      FrameLayout startStationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (startStationIndicator == null) {
        break missingId;
      }

      id = R.id.target_station;
      TextView targetStation = ViewBindings.findChildViewById(rootView, id);
      if (targetStation == null) {
        break missingId;
      }

      id = R.id.trainDirection;
      TextView trainDirection = ViewBindings.findChildViewById(rootView, id);
      if (trainDirection == null) {
        break missingId;
      }

      id = R.id.trainDirection_linearlayout;
      LinearLayout trainDirectionLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (trainDirectionLinearlayout == null) {
        break missingId;
      }

      id = R.id.train_name;
      TextView trainName = ViewBindings.findChildViewById(rootView, id);
      if (trainName == null) {
        break missingId;
      }

      id = R.id.trainType;
      TextView trainType = ViewBindings.findChildViewById(rootView, id);
      if (trainType == null) {
        break missingId;
      }

      id = R.id.transferInfo;
      // Last required lookup; control reaches the constructor call only when this one is found
      // too.
      TransferInfoView transferInfo = ViewBindings.findChildViewById(rootView, id);
      if (transferInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null, as the annotations
      // state; the two nested bindings are passed in place of their raw views.
      return new JourneyDetailsItemBinding((RelativeLayout) rootView, actionContainer,
          addToPassBtn, arrivalDelay, arrivalMessage, arrivalTime, connectionEnd,
          connectionLineBottom, connectionLineTop, connectionLinesFrame, connectionStart, container,
          departureDelay, departureHolder, departureStation, departureTime, divider, duration,
          endStationIndicator, expandButton, expandButtonContainer, binding_expandedView,
          journeyDetailsBody, journeyDetailsFoldedView, binding_journeyDetailsReservationView,
          manualEntry, platformArrival, platformDeparture, reservationInfo, reservationTag,
          specialAttributeTag, startStationIndicator, targetStation, trainDirection,
          trainDirectionLinearlayout, trainName, trainType, transferInfo);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the package:id/name
    // form. For example, a missing trainType gives a name ending in id/trainType; callers that
    // catch this must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
