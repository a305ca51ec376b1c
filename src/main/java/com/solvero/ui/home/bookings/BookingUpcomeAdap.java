/*
 * Backs a RecyclerView of bookings, drawing every row in the one style picked by the constructor's
 * type (upcoming or past) and showing a loading row last while isLoading is set. Binding fills the
 * text, loads a blurred then a full-size image through Glide, and for upcoming rows tags the
 * check-in button with a position and a reason worked out from the booking dates and the distance
 * to the partner. Click listeners read the row's holder or position back from view tags and open
 * the detail screen, the cancel dialog, a map or ride intent, or call into the hosting fragment.
 */
package com.solvero.ui.home.bookings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.data.api.response.BookUpcomingModelData;
import com.solvero.data.api.response.BookingCancelReasonsMod;
import com.solvero.data.api.response.BookingConferenceNews;
import com.solvero.data.api.response.BookingSpacesNews;
import com.solvero.data.api.response.Partner;
import com.solvero.data.api.response.PartnerSpacesConferenceImages;
import com.solvero.data.api.response.PartnerSpacesImages;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.UiUtils;
import com.solvero.utils.load_more.Titanic;
import com.solvero.utils.load_more.TitanicTextView;
import com.solvero.utils.load_more.Typefaces;
import com.solvero.utils.swipe.SwipeRevealLayout;
import com.solvero.utils.swipe.ViewBinderHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Also serves as the cancel-reason dialog's callback: onUpcomCancel hands this adapter to the
 * dialog, and the user's choice comes back through okButtonClicked.
 */
public class BookingUpcomeAdap extends RecyclerView.Adapter<RecyclerView.ViewHolder>
		implements BookingCancelReasonDiag.CustomDialogInterface {
	/**
	 * View types returned by getItemViewType; the constructor's type is compared against
	 * ITEM_UPCOMING, and any set value other than 1 draws past rows.
	 */
	public static final int ITEM_UPCOMING = 1;
	public static final int ITEM_PAST = 2;
	/**
	 * Returned only for the last position while isLoading is true; that row inflates
	 * R.layout.load_more instead of a booking row.
	 */
	private static final int LOADING = 0;
	/**
	 * Listeners cast this to BookingUpcomFrag or BookingPastFrag depending on the row kind, so an
	 * upcoming adapter needs the former and a past adapter the latter, or the cast throws
	 * ClassCastException on click.
	 */
	private Fragment fragment;
	/**
	 * The six-argument constructor keeps the caller's list itself, not a copy, so add, remove and
	 * clear change that list too, and getPastUpBookingModel hands the same list back.
	 */
	private List<BookUpcomingModelData> listModels;
	/**
	 * BASE_URL_IMG only builds the image URL that is logged; the Glide loads take cloudUrl and
	 * envUrl through UiUtils.getImageUrl. The two-argument constructor leaves all three as empty
	 * strings.
	 */
	private String BASE_URL_IMG = "", cloudUrl = "", envUrl = "";
	/**
	 * When true, getItemViewType turns the last row into the loading row; clear() resets it to
	 * false.
	 */
	private boolean isLoading = false;
	/**
	 * -1 means no row style was given; getItemViewType then returns -1 for every row.
	 */
	private int type = -1;
	private Calendar calendar;
	/**
	 * Parses and formats dates as yyyy-MM-dd; set only by the six-argument constructor, so
	 * CheckDates and getDateMonth depend on that constructor.
	 */
	private SimpleDateFormat dfDate;
	/**
	 * Today's date, formatted once in the constructor; CheckDates compares bookings against this
	 * fixed string, so an adapter kept alive past midnight still uses the day it was built.
	 */
	private String currentDate;
	/**
	 * Cancel reasons handed to the cancel dialog; while null, a cancel tap shows the
	 * connection_error string instead.
	 */
	private BookingCancelReasonsMod bookingCancelReasonsMod;
	/**
	 * Remembers the open or closed state of each swipe row by a string key; the key is set in
	 * onUpcomListHolderBind.
	 */
	private final ViewBinderHelper binderHelper = new ViewBinderHelper();
	/**
	 * Receives check-in taps and plain messages; must be set through setCheckInListener before a
	 * check-in tap or a cancel tap without reasons, since both call it without a null check.
	 */
	private CheckInClickListener checkInClickListener;
	/**
	 * The user's location, set once by locatioUpdate; used for the check-in distance test and as
	 * the ride pickup point.
	 */
	private Location currentUser;
	/**
	 * Opens BookingDetailAct for the tapped row. The tag is the row's ViewHolder; the row's model
	 * goes as Gson JSON under BookingDetailHolderMod, together with its position and whether it is
	 * an upcoming row.
	 */
	View.OnClickListener onItemView = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Log.i(BookingUpcomFrag.TAG, "onItemView");
			Object vObj = v.getTag();
			if (vObj != null) {
				RecyclerView.ViewHolder vh = (RecyclerView.ViewHolder) vObj;
				if (vh != null) {

					if (vh instanceof ListUpcomingHolder) {
						try {
							ListUpcomingHolder lvh = (ListUpcomingHolder) vh;
							// Read at tap time, so it follows rows that moved since binding; a
							// holder already removed gives NO_POSITION, and the list lookup then
							// throws into the catch below.
							int pos = lvh.getAdapterPosition();
							Bundle dataBundle = new Bundle();
							Gson gson = new Gson();
							String strObj = gson.toJson(listModels.get(pos));
							if (!TextUtils.isEmpty(strObj)) {
								dataBundle.putString("BookingDetailHolderMod", strObj);
								dataBundle.putInt("Position", pos);
								dataBundle.putBoolean("isUpcoming", true);
								Log.i(BookingUpcomFrag.TAG, "onItemView strObj : " + strObj);
								Intent intent = new Intent(fragment.getActivity(), BookingDetailAct.class);
								intent.putExtras(dataBundle);
								fragment.getActivity().startActivity(intent);
								// Keeps the row from being swiped while the detail screen opens,
								// matching the lock set at bind time.
								lvh.swipeLayout.setLockDrag(true);
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					} else if (vh instanceof ListPastBookingHolder) {

						try {
							ListPastBookingHolder lvh = (ListPastBookingHolder) vh;
							int pos = lvh.getAdapterPosition();
							Bundle dataBundle = new Bundle();
							Gson gson = new Gson();
							String strObj = gson.toJson(listModels.get(pos));
							if (!TextUtils.isEmpty(strObj)) {
								dataBundle.putString("BookingDetailHolderMod", strObj);
								dataBundle.putInt("Position", pos);
								dataBundle.putBoolean("isUpcoming", false);
								Log.i(BookingUpcomFrag.TAG, "onItemView strObj : " + strObj);
								Intent intent = new Intent(fragment.getActivity(), BookingDetailAct.class);
								intent.putExtras(dataBundle);
								fragment.getActivity().startActivity(intent);
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	};
	/**
	 * Opens the cancel-reason dialog for an upcoming row that is not checked in. The dialog gets
	 * the reasons as JSON plus the row position, which comes back unchanged in okButtonClicked.
	 * Checked-in rows get a refusal message instead, shown only when the host is a
	 * BookingUpcomFrag.
	 */
	View.OnClickListener onUpcomCancel = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Log.i(BookingUpcomFrag.TAG, "onUpcomCancel");
			Object vObj = v.getTag();
			if (vObj != null) {
				RecyclerView.ViewHolder vh = (RecyclerView.ViewHolder) vObj;
				if (vh != null) {
					if (vh instanceof ListUpcomingHolder) {
						ListUpcomingHolder lvh = (ListUpcomingHolder) vh;
						int pos = lvh.getAdapterPosition();
						// 0 means not checked in; any other value blocks cancellation.
						int checkIn = listModels.get(pos).getCheckin();
						if (checkIn == 0) {
							if (bookingCancelReasonsMod != null) {
								Bundle dataBundle = new Bundle();
								Gson gson = new Gson();
								String strObj = gson.toJson(bookingCancelReasonsMod);
								if (!TextUtils.isEmpty(strObj)) {
									dataBundle.putString("BookingCancelReasonsMod", strObj);
									dataBundle.putInt("Position", pos);

									Log.i(BookingUpcomFrag.TAG, "onUpcomCancel strObj : " + strObj);
									BookingCancelReasonDiag reasonDiag = BookingCancelReasonDiag.
											newInstance(BookingUpcomeAdap.this, dataBundle);
									reasonDiag.show(fragment.getActivity().
											getSupportFragmentManager(), "BookingCancelReasonDiag");
									lvh.swipeLayout.setLockDrag(true);
								}
							} else {
								// Reasons not loaded yet: reported as a connection error through
								// the check-in listener.
								checkInClickListener.showMessage(fragment.getString(R.string.connection_error));
							}
						} else {
							if (fragment instanceof BookingUpcomFrag) {
								((BookingUpcomFrag) fragment).showMessage("After checked-in cancellation is not allowed ");
							}
						}
					}

				}
			}
		}
	};
	/**
	 * Forwards a check-in tap to checkInClickListener. The plain tag is a string set at bind time,
	 * the position followed by a comma and an optional reason; the holder sits under the
	 * booking_upc_checkin_txt tag key and supplies the live position.
	 */
	View.OnClickListener onUpcomCheckIn = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Log.i(BookingUpcomFrag.TAG, "onUpcomCheckIn");
			Object vObj = v.getTag();
			if (vObj != null) {
				String vStr = (String) vObj;
				if (vStr.contains(",")) {
					// String.split drops trailing empty parts: "4," splits to one element, which
					// gives an empty message for an allowed check-in, while "4,reason" splits to
					// two. A reason that itself contains a comma is cut at that comma.
					String vStrArr[] = vStr.split(",");
					if (vStrArr.length > 1) {
						// The position written into the string is not used; the holder's current
						// adapter position is.
						int pos = ((RecyclerView.ViewHolder) v.getTag(R.id.booking_upc_checkin_txt)).getAdapterPosition();
						checkInClickListener.onItemClick(pos, listModels.get(pos), vStrArr[1]);
					} else {
						int pos = ((RecyclerView.ViewHolder) v.getTag(R.id.booking_upc_checkin_txt)).getAdapterPosition();
						checkInClickListener.onItemClick(pos, listModels.get(pos), "");
					}
				}

			}
		}
	};
	/**
	 * Adds or removes a bookmark for the row's partner. The tag is the ViewHolder, and the tapped
	 * view's class and id pick the action: the add-marker ImageView sends 0 to the fragment and
	 * marks the model true, the remove-marker LinearLayout sends 1 and marks it false. Views
	 * matching neither only log.
	 */
	View.OnClickListener onBookMarAddRemv = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Log.i(BookingUpcomFrag.TAG, "onBookMarAddRemv");
			Object vObj = v.getTag();
			if (vObj != null) {
				RecyclerView.ViewHolder vh = (RecyclerView.ViewHolder) vObj;
				if (vh != null) {

					if (vh instanceof ListUpcomingHolder) {
						ListUpcomingHolder lvh = (ListUpcomingHolder) vh;
						String partnerId = String.valueOf(listModels.get(vh.getAdapterPosition()).getPartner().getId());

						if (v instanceof ImageView) {
							if (v.getId() == R.id.bok_upcm_add_marker_img) {
								((BookingUpcomFrag) fragment).hitAddRemvBookMark(partnerId, 0);
								// The model flag changes at once, before the fragment's request
								// finishes, and no rebind is requested here.
								listModels.get(vh.getAdapterPosition()).setAddRemvMarkeer(true);
							}
						} else if (v instanceof LinearLayout) {
							if (v.getId() == R.id.bok_upcm_rmov_marker_ll) {
								((BookingUpcomFrag) fragment).hitAddRemvBookMark(partnerId, 1);
								listModels.get(vh.getAdapterPosition()).setAddRemvMarkeer(false);
							}
						} else {
							Log.i(BookingUpcomFrag.TAG, "onBookMarAddRemv ViewHolder View is not matching ");
						}

					} else if (vh instanceof ListPastBookingHolder) {
						ListPastBookingHolder lvh = (ListPastBookingHolder) vh;
						// Past rows call the same method on BookingPastFrag, so the host must be
						// that class.
						String partnerId = String.valueOf(listModels.get(vh.getAdapterPosition()).getPartner().getId());
						if (v instanceof ImageView) {
							if (v.getId() == R.id.bok_pst_add_marker_img) {
								((BookingPastFrag) fragment).hitAddRemvBookMark(partnerId, 0);
								listModels.get(vh.getAdapterPosition()).setAddRemvMarkeer(true);
							}
						} else if (v instanceof LinearLayout) {
							if (v.getId() == R.id.bok_pst_remov_marker_ll) {
								((BookingPastFrag) fragment).hitAddRemvBookMark(partnerId, 1);
								listModels.get(vh.getAdapterPosition()).setAddRemvMarkeer(false);
							}
						} else {
							Log.i(BookingUpcomFrag.TAG, "onBookMarAddRemv ViewHolder View is not matching ");
						}

					} else {
						Log.i(BookingUpcomFrag.TAG, "onBookMarAddRemv ViewHolder not instanceof ListUpcomingHolder ");
					}

				} else {
					Log.i(BookingUpcomFrag.TAG, "onBookMarAddRemv ViewHolder is null");
				}

			} else {
				Log.i(BookingUpcomFrag.TAG, "onBookMarAddRemv v.getTag() is null");
			}
		}
	};
	/**
	 * The tag is the row's ViewHolder. Example: lat "12.9", lon "77.6", name "Hub" gives
	 * "geo:12.9,77.6?q=Hub". The name is URI-encoded, spaces aside.
	 */
	View.OnClickListener onMapDirection = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Log.i(BookingUpcomFrag.TAG, "onMapDirection");
			Object vObj = v.getTag();
			if (vObj != null) {
				int pos = ((RecyclerView.ViewHolder) vObj).getAdapterPosition();
				Partner partner = listModels.get(pos).getPartner();
				String mapUrl = "geo:" + partner.getLat() + "," + partner.getLon()
						+ "?q=" + Uri.encode(partner.getName(), " ");
				Log.i(BookingUpcomFrag.TAG, "onMapDirection mapUrl : " + mapUrl);
				// Create a Uri from an intent string. Use the result to create an Intent.
				Uri gmmIntentUri = Uri.parse(mapUrl);

				// Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
				Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
				// Make the Intent explicit by setting the Google Maps package
				mapIntent.setPackage("com.google.android.apps.maps");
				fragment.getActivity().startActivity(mapIntent);
			}
		}
	};
	/**
	 * Opens a ride booking in the installed ride app with the partner as drop-off, or the ride
	 * service's mobile sign-up page when that app is missing. With a known location the pickup is
	 * the user's coordinates; otherwise the app is asked to use its own current location.
	 */
	View.OnClickListener onUberOpen = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Log.i(BookingUpcomFrag.TAG, "onUpcomCheckIn");
			Object vObj = v.getTag();
			if (vObj != null) {
				int pos = ((RecyclerView.ViewHolder) vObj).getAdapterPosition();
				Partner partner = listModels.get(pos).getPartner();
				try {
					String clientId = "<UBER_CLIENT_ID>";
					if (currentUser != null) {
						// Serves only as an installed check: getPackageInfo throws
						// NameNotFoundException when the package is absent, which jumps to the
						// sign-up branch below.
						fragment.getContext().getPackageManager().getPackageInfo("com.ubercab", PackageManager.GET_ACTIVITIES);
						// Example: a user at 12.9, 77.6 gives pickup[latitude]=12.9 and
						// pickup[longitude]=77.6 in the query. The partner name is URI-encoded
						// with spaces kept; the address is appended as is.
						String uri = "uber://?action=setPickup" +
								"&pickup[latitude]=" + currentUser.getLatitude() +
								"&pickup[longitude]=" + currentUser.getLongitude() +
								"&dropoff[latitude]=" + partner.getLat() +
								"&dropoff[longitude]=" + partner.getLon() +
								"&dropoff[nickname] =" + Uri.encode(partner.getName(), " ") +
								"&dropoff[formatted_address]= " + partner.getAddress() +
								"&client_id=" + clientId;

						Log.i("Uber", "uri 1 = " + uri);
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(uri));
						fragment.getActivity().startActivity(intent);
					} else {
						fragment.getContext().getPackageManager().getPackageInfo("com.ubercab", PackageManager.GET_ACTIVITIES);
						String uri = "uber://?action=setPickup" +
								"&client_id=" + clientId +
								"&pickup=my_location" +
								"&dropoff[latitude]=" + partner.getLat() +
								"&dropoff[longitude]=" + partner.getLon() +
								"&dropoff[nickname]=" + Uri.encode(partner.getName(), " ");
						Log.i("Uber", "uri 2 = " + uri);
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(uri));
						fragment.getActivity().startActivity(intent);
					}

				} catch (PackageManager.NameNotFoundException e) {
					// Reached when the ride app is not installed; the same client id goes on the
					// web sign-up URL, opened with ACTION_VIEW.
					String clientId = "<UBER_CLIENT_ID>";
					String url = "https://m.uber.com/sign-up?client_id=" + clientId;
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					fragment.getActivity().startActivity(intent);
				}
			}
		}
	};
	/**
	 * Starts a new booking from a past row through BookingPastFrag.onBookAgain. Unlike the other
	 * listeners, the tag is an Integer position stored at bind time, so it is the position of the
	 * last bind rather than the live adapter position.
	 */
	View.OnClickListener onPastBookAgain = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Log.i(BookingUpcomFrag.TAG, "onUpcomCancel");
			Object vObj = v.getTag();
			if (vObj != null) {
				int pos = (int) vObj;
				((BookingPastFrag) fragment).onBookAgain(listModels.get(pos));

			}
		}
	};

	/**
	 * Full setup for a displayed list: stores the list and image URL parts, fixes today's date for
	 * the check-in test and lets only one swipe row be open at a time.
	 */
	public BookingUpcomeAdap(Fragment fragment, int type, String baseImageURL,
	                         List<BookUpcomingModelData> spacesList,
	                         String cloudUrl, String envUrl) {
		this.fragment = fragment;
		this.type = type;
		this.BASE_URL_IMG = baseImageURL;
		this.cloudUrl = cloudUrl;
		this.envUrl = envUrl;
		this.listModels = spacesList;
		calendar = Calendar.getInstance();
		dfDate = new SimpleDateFormat("yyyy-MM-dd");
		currentDate = dfDate.format(calendar.getTime());
		// Opening one swipe row closes any other open one.
		binderHelper.setOpenOnlyOne(true);

	}

	/**
	 * Starts with an empty list and no date format, current date or image URL parts; the date
	 * helpers used by the bind methods need the other constructor.
	 */
	public BookingUpcomeAdap(Fragment fragment, int type) {
		this.fragment = fragment;
		this.type = type;
		listModels = new ArrayList<>();
	}

	public void setCheckInListener(CheckInClickListener checkInClickListener) {
		this.checkInClickListener = checkInClickListener;
	}

	/**
	 * Keeps only the first non-null location; later calls change nothing because currentUser is
	 * assigned nowhere else. Setting it rebinds every row so check-in distances are recomputed.
	 */
	public void locatioUpdate(Location location, int from) {

		if (location != null && currentUser == null) {
			this.currentUser = location;
			if (getItemCount() > 0) {
				notifyDataSetChanged();
			}
		}
	}

	public void addBaseImgUrl(String baseimgUrl) {
		this.BASE_URL_IMG = baseimgUrl;
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return listModels == null ? 0 : listModels.size();
	}

	/**
	 * All rows share the adapter-wide style: type 1 gives ITEM_UPCOMING, any other set type
	 * ITEM_PAST. Example: type 2 with five rows and isLoading false returns 2 for positions 0 to
	 * 4; with isLoading true, position 4 returns LOADING instead. Returns -1 when type is unset or
	 * the row's model is null.
	 */
	@Override
	public int getItemViewType(int position) {

		int itemtye = ITEM_UPCOMING;
		if (type != -1 && listModels != null && listModels.get(position) != null) {
			if (position == listModels.size() - 1 && isLoading) {
				return LOADING;
			} else {

				if (type == ITEM_UPCOMING) {
					itemtye = ITEM_UPCOMING;
				} else {
					itemtye = ITEM_PAST;
				}

			}
		} else {
			return -1;
		}
		return itemtye;
	}

	/**
	 * Inflates the layout for the view type; a type without a case, such as -1, leaves the holder
	 * null.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder = null;
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		switch (viewType) {
			case LOADING:
				View loadMoreView = inflater.inflate(R.layout.load_more, parent, false);
				viewHolder = new ProgressViewHolder(loadMoreView);
				break;
			case ITEM_UPCOMING:
				viewHolder = getUpcomingHolder(parent, inflater);
				break;
			case ITEM_PAST:
				viewHolder = getPastHolder(parent, inflater);
				break;
		}

		return viewHolder;
	}

	/**
	 * Inflates bok_upcome_row_item without attaching it to the parent; RecyclerView adds the view
	 * itself.
	 */
	@NonNull
	private RecyclerView.ViewHolder getUpcomingHolder(ViewGroup parent, LayoutInflater inflater) {
		RecyclerView.ViewHolder viewHolder;
		View v1;
		v1 = inflater.inflate(R.layout.bok_upcome_row_item, parent, false);
		viewHolder = new ListUpcomingHolder(v1);
		return viewHolder;
	}

	@NonNull
	private RecyclerView.ViewHolder getPastHolder(ViewGroup parent, LayoutInflater inflater) {
		RecyclerView.ViewHolder viewHolder;
		View v1;
		v1 = inflater.inflate(R.layout.bok_past_row_item, parent, false);
		viewHolder = new ListPastBookingHolder(v1);

		return viewHolder;
	}

	/**
	 * Recomputes the view type from the position and casts the holder to the class
	 * onCreateViewHolder made for that type.
	 */
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

		switch (getItemViewType(position)) {


			case LOADING:

				ProgressViewHolder loadingVH = (ProgressViewHolder) holder;
				// The loading row has no data to bind; only the spinner is set to indeterminate.
				loadingVH.progressBar.setIndeterminate(true);
				break;
			case ITEM_UPCOMING:
				onUpcomListHolderBind((ListUpcomingHolder) holder, position);
				break;
			case ITEM_PAST:
				onPastListHolderBind((ListPastBookingHolder) holder, position);
				break;
		}

	}

	/**
	 * Fills an upcoming row. Type 1 bookings take their image from the first conference entry and
	 * show the hours box; others take it from the first space entry and hide it. Then it sets id,
	 * seats, title and date range, locks the swipe row, and wires the cancel, check-in, map, ride
	 * and detail taps.
	 */
	public void onUpcomListHolderBind(final ListUpcomingHolder holder, int position) {
		Log.i(BookingUpcomFrag.TAG, "onUpcomListHolderBind onBind position : " + position);
		// Captured so the asynchronous image callbacks can tell whether this holder still shows
		// the same booking.
		final BookUpcomingModelData boundModel = listModels.get(position);

		if (listModels.get(position).getType() == 1) {
			try {
				if (listModels.get(position).getBookingConferenceNews() != null &&
						listModels.get(position).getBookingConferenceNews().size() > 0) {
					List<BookingConferenceNews> sConferenceNewses =
							listModels.get(position).getBookingConferenceNews();

					if (sConferenceNewses.get(0).getPartnerSpacesConference() != null &&
							sConferenceNewses.get(0).getPartnerSpacesConference().
									getPartnerSpacesConferenceImages() != null &&
							sConferenceNewses.get(0).getPartnerSpacesConference().
									getPartnerSpacesConferenceImages().size() > 0) {
						final PartnerSpacesConferenceImages conferenceImages =
								sConferenceNewses.get(0).getPartnerSpacesConference().
										getPartnerSpacesConferenceImages().get(0);

						String imageUrl = BASE_URL_IMG + conferenceImages.getName();
						Log.i(BookingUpcomFrag.TAG, "imageUrl : " + imageUrl);
						// Both URL parts come from UiUtils with fixed 480 by 320 sizes; the
						// blurred one is loaded first as a quick preview.
						String blurredUrl = UiUtils.getBuildFitInBlurUrl(480, 320, 100);
						final String originalUrl = UiUtils.getBuildFitInOriginalUrl(480, 320);
						// The blurred bitmap arrives in onResourceReady, a failure in
						// onLoadFailed, and in both cases the full-size image is requested next.
						Glide.with(fragment.getActivity().getBaseContext())
								.load(UiUtils.getImageUrl(cloudUrl, blurredUrl, envUrl,
										conferenceImages.getName()))
								.asBitmap().placeholder(R.mipmap.logo).error(R.mipmap.logo)
								.diskCacheStrategy(DiskCacheStrategy.ALL)
								.into(new SimpleTarget<Bitmap>() {
									@Override
									public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
										// Skipped when the fragment has lost its activity or the
										// holder now shows another booking, so a recycled row does
										// not receive a stale image.
										if (fragment != null && fragment.getActivity() != null && holder.upcomImag != null
												&& isBoundTo(holder, boundModel)) {
											holder.upcomImag.setImageBitmap(bitmap);
											Log.i("WKC_UCB", "onBlurredReady");
											Glide.with(fragment.getActivity().getBaseContext())
													.load(UiUtils.getImageUrl(cloudUrl, originalUrl, envUrl,
															conferenceImages.getName()))
													.asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
													.into(new SimpleTarget<Bitmap>() {
														@Override
														public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
															// Checked again because the full-size load finishes
															// later and the holder may have been rebound in
															// between.
															if (isBoundTo(holder, boundModel)) {
																holder.upcomImag.setImageBitmap(bitmap);
															}
															Log.i("WKC_UCB", "Original");
														}
													});
										}


									}

									@Override
									public void onLoadFailed(Exception e, Drawable errorDrawable) {
										// If the blurred preview fails, the full-size image is
										// still tried; the logo set as error drawable stays until
										// it arrives.
										super.onLoadFailed(e, errorDrawable);
										Log.i("WKC_UCB", "onLoadFailed");
										if (fragment != null && fragment.getActivity() != null && holder.upcomImag != null
												&& isBoundTo(holder, boundModel)) {
											Glide.with(fragment.getActivity().getBaseContext())
													.load(UiUtils.getImageUrl(cloudUrl, originalUrl, envUrl,
															conferenceImages.getName()))
													.asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
													.into(new SimpleTarget<Bitmap>() {
														@Override
														public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
															if (isBoundTo(holder, boundModel)) {
																holder.upcomImag.setImageBitmap(bitmap);
															}
															Log.i("WKC_UCB", "onLoadFailed Original");
														}
													});
										}

									}
								});
					} else {
						// No conference image: the app logo is drawn center-cropped at 300 by 300
						// instead.
						if (fragment != null && holder.upcomImag != null) {
							Glide.with(fragment.getActivity().getBaseContext())
									.load(R.mipmap.logo).override(300, 300).placeholder(R.mipmap.logo)
									.error(R.mipmap.logo).diskCacheStrategy(DiskCacheStrategy.ALL)
									.centerCrop().crossFade().into(holder.upcomImag);
						}
					}
				} else {
					if (fragment != null && holder.upcomImag != null) {
						Glide.with(fragment.getActivity().getBaseContext())
								.load(R.mipmap.logo).override(300, 300).placeholder(R.mipmap.logo)
								.error(R.mipmap.logo).diskCacheStrategy(DiskCacheStrategy.ALL)
								.centerCrop().crossFade().into(holder.upcomImag);
					}

				}
			} catch (Exception e) {
				// Any failure while looking up or loading the image is printed, and binding goes
				// on with the text fields.
				e.printStackTrace();
			}
			holder.bokUpcmTimHrsRR.setVisibility(View.VISIBLE);
			// Prefixing "" turns the hour count into text; setText with a bare int would be read
			// as a string resource id.
			holder.bokUpcomTimeHrsTxt.setText("" + listModels.get(position).getNo_of_hours());

		} else {
			try {
				if (listModels.get(position).getBookingSpacesNews() != null &&
						listModels.get(position).getBookingSpacesNews().size() > 0) {

					List<BookingSpacesNews> sConferenceNewses =
							listModels.get(position).getBookingSpacesNews();

					// Space bookings read the first image of the first space entry; the list
					// checks mirror the conference branch.
					if (sConferenceNewses.get(0).getPartnerSpace() != null &&
							sConferenceNewses.get(0).getPartnerSpace().getPartnerSpacesImagesUpcomeBooking() != null &&
							sConferenceNewses.get(0).getPartnerSpace().getPartnerSpacesImagesUpcomeBooking().size() > 0) {
						final PartnerSpacesImages partnerSpacesImages = sConferenceNewses.get(0).getPartnerSpace().
								getPartnerSpacesImagesUpcomeBooking().get(0);

						String imageUrl = BASE_URL_IMG + partnerSpacesImages.getName();
						Log.i(BookingUpcomFrag.TAG, "imageUrl : " + imageUrl);
						String blurredUrl = UiUtils.getBuildFitInBlurUrl(480, 320, 100);
						final String originalUrl = UiUtils.getBuildFitInOriginalUrl(480, 320);
						Glide.with(fragment.getActivity().getBaseContext())
								.load(UiUtils.getImageUrl(cloudUrl, blurredUrl, envUrl,
										partnerSpacesImages.getName()))
								.asBitmap().placeholder(R.mipmap.logo).error(R.mipmap.logo)
								.diskCacheStrategy(DiskCacheStrategy.ALL)
								.into(new SimpleTarget<Bitmap>() {
									@Override
									public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
										if (fragment != null && fragment.getActivity() != null && holder.upcomImag != null
												&& isBoundTo(holder, boundModel)) {
											holder.upcomImag.setImageBitmap(bitmap);
											Log.i("WKC_UCB", "onBlurredReady");
											Glide.with(fragment.getActivity().getBaseContext())
													.load(UiUtils.getImageUrl(cloudUrl, originalUrl, envUrl,
															partnerSpacesImages.getName()))
													.asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
													.into(new SimpleTarget<Bitmap>() {
														@Override
														public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
															if (isBoundTo(holder, boundModel)) {
																holder.upcomImag.setImageBitmap(bitmap);
															}
															Log.i("WKC_UCB", "Original");
														}
													});
										}

									}

									@Override
									public void onLoadFailed(Exception e, Drawable errorDrawable) {
										super.onLoadFailed(e, errorDrawable);
										Log.i("WKC_UCB", "onLoadFailed");
										if (fragment != null && fragment.getActivity() != null && holder.upcomImag != null
												&& isBoundTo(holder, boundModel)) {
											Glide.with(fragment.getActivity().getBaseContext())
													.load(UiUtils.getImageUrl(cloudUrl, originalUrl, envUrl,
															partnerSpacesImages.getName()))
													.asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
													.into(new SimpleTarget<Bitmap>() {
														@Override
														public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
															if (isBoundTo(holder, boundModel)) {
																holder.upcomImag.setImageBitmap(bitmap);
															}
															Log.i("WKC_UCB", "onLoadFailed Original");
														}
													});
										}

									}
								});

					} else {
						if (fragment != null && holder.upcomImag != null) {
							Glide.with(fragment.getActivity().getBaseContext())
									.load(R.mipmap.logo).override(300, 300).placeholder(R.mipmap.logo)
									.error(R.mipmap.logo).diskCacheStrategy(DiskCacheStrategy.ALL)
									.centerCrop().crossFade().into(holder.upcomImag);
						}
					}
				} else {
					if (fragment != null && holder.upcomImag != null) {
						Glide.with(fragment.getActivity().getBaseContext())
								.load(R.mipmap.logo).override(300, 300).placeholder(R.mipmap.logo)
								.error(R.mipmap.logo).diskCacheStrategy(DiskCacheStrategy.ALL)
								.centerCrop().crossFade().into(holder.upcomImag);
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Hours apply only to type 1 bookings, so the box is hidden here; a recycled holder
			// would otherwise keep it visible from an earlier row.
			holder.bokUpcmTimHrsRR.setVisibility(View.GONE);
		}
		// Seats below go through "" for the same setText reason as the hours.
		holder.bokUpcomingIdTxt.setText("Booking id: " + listModels.get(position).getUc_booking_id());
		holder.bookUpcomSeats.setText("" + listModels.get(position).getNo_of_seats());
		Paint p = new Paint();
		p.setColor(Color.blue(R.color.blue));

		Partner partner = listModels.get(position).getPartner();

		holder.bookUpcomTitleTxt.setText(partner.getName());
		String fromDate = listModels.get(position).getFrom_date();
		String endDate = listModels.get(position).getTo_date();

		try {
			// Example: a from date with day 05 of month 03 and an end date with day 07 of the same
			// month show as "05 Mar-07 Mar" in an English locale. A parse failure skips the whole
			// line and leaves the previous text.
			String convFromDate = getDateMonth(fromDate);
			String convEndDate = getDateMonth(endDate);
			holder.upcomFromEndDate.setText(convFromDate + "-" + convEndDate);

		} catch (Exception e) {
			e.printStackTrace();
		}

		// The swipe state is keyed by position: position 3 uses "kart3", so the state stays with
		// the position, not with a particular booking.
		binderHelper.bind(holder.swipeLayout, "kart" + position);
		// Drag is locked, so the row cannot be swiped open by hand.
		holder.swipeLayout.setLockDrag(true);

		// The cancel tap is wired only when the device is online at bind time.
		if (NetworkUtils.isNetworkConnected(fragment.getActivity())) {
			holder.upcom_delete_ll.setTag(holder);
			holder.upcom_delete_ll.setOnClickListener(onUpcomCancel);
		}

		int checkIn = listModels.get(position).getCheckin();
		// Not checked in: cancel visible and check-in enabled. The holder goes under a separate
		// tag key because the plain tag will hold the position string read by onUpcomCheckIn.
		if (checkIn == 0) {
			holder.upcom_delete_ll.setVisibility(View.VISIBLE);
			holder.upcomCheckInTxt.setEnabled(true);
			holder.upcomCheckInTxt.setText("CHECK IN");
			holder.upcomCheckInTxt.setTag(R.id.booking_upc_checkin_txt, holder);

			// Inside the booked dates the button's message depends on distance; outside them it
			// carries the not_in_booked_date text. Every branch attaches the same listener and
			// background, so the tap always reaches checkInClickListener, which decides from the
			// message.
			if (CheckDates(fromDate, endDate)) {
				try {
					String lat = partner.getLat();
					String longt = partner.getLon();
					Location partnerLocation = new Location("PartnerLocation");
					// Double.valueOf throws on a missing or non-numeric coordinate; the catch
					// below then tags the row as out of range.
					partnerLocation.setLatitude(Double.valueOf(lat));
					partnerLocation.setLongitude(Double.valueOf(longt));
					if (currentUser != null) {
						// distanceTo returns meters. Example: 320 m tags position 3 as "3,",
						// meaning allowed; 650 m tags it as "3," plus the not_in_radious text.
						float distance = currentUser.distanceTo(partnerLocation);
						Log.i(BookingUpcomFrag.TAG, "distance : " + distance);
						if (distance < 500) {
							holder.upcomCheckInTxt.setTag(position + ",");
							holder.upcomCheckInTxt.setOnClickListener(onUpcomCheckIn);
							holder.upcomCheckInTxt.setBackground(fragment.getActivity().getDrawable(R.drawable.check_in_rounded_bg));
						} else {
							holder.upcomCheckInTxt.setTag(position + "," + fragment.getActivity().getString(R.string.not_in_radious));
							holder.upcomCheckInTxt.setOnClickListener(onUpcomCheckIn);
							holder.upcomCheckInTxt.setBackground(fragment.getActivity().getDrawable(R.drawable.check_in_rounded_bg));
						}
					} else {
						// Without a location fix the row counts as out of range.
						Log.i(BookingUpcomFrag.TAG, "currentUser Location is null");
						holder.upcomCheckInTxt.setTag(position + "," + fragment.getActivity().getString(R.string.not_in_radious));
						holder.upcomCheckInTxt.setOnClickListener(onUpcomCheckIn);
						holder.upcomCheckInTxt.setBackground(fragment.getActivity().getDrawable(R.drawable.check_in_rounded_bg));
					}

				} catch (Exception e) {
					e.printStackTrace();
					holder.upcomCheckInTxt.setTag(position + "," + fragment.getActivity().getString(R.string.not_in_radious));
					holder.upcomCheckInTxt.setOnClickListener(onUpcomCheckIn);
					holder.upcomCheckInTxt.setBackground(fragment.getActivity().getDrawable(R.drawable.check_in_rounded_bg));
				}
			} else {
				Log.i(BookingUpcomFrag.TAG, "Not Match, C Date After: " + currentDate + ", fromDate : " + fromDate);
				Log.i(BookingUpcomFrag.TAG, "Not Match, C Date Before: " + currentDate + ", endDate : " + endDate);

				holder.upcomCheckInTxt.setTag(position + "," + fragment.getActivity().getString(R.string.not_in_booked_date));
				holder.upcomCheckInTxt.setOnClickListener(onUpcomCheckIn);
				holder.upcomCheckInTxt.setBackground(fragment.getActivity().getDrawable(R.drawable.check_in_rounded_bg));
			}
		} else {
			// Checked in: cancel hidden and the button disabled with the checked-in background.
			holder.upcom_delete_ll.setVisibility(View.GONE);
			holder.upcomCheckInTxt.setText("CHECKED IN");
			holder.upcomCheckInTxt.setBackground(fragment.getActivity().getDrawable(R.drawable.check_in_button_bg));
			holder.upcomCheckInTxt.setEnabled(false);
		}
		// These tags hold the ViewHolder, so a click reads its current adapter position.
		holder.mapDirectionTxt.setTag(holder);
		holder.mapDirectionTxt.setOnClickListener(onMapDirection);
		holder.bookUberTxt.setTag(holder);
		holder.bookUberTxt.setOnClickListener(onUberOpen);

		// Tapping the row body opens the detail screen through onItemView.
		holder.upcom_root_child_ll.setTag(holder);
		holder.upcom_root_child_ll.setOnClickListener(onItemView);
	}

	/**
	 * Called by the cancel dialog with the position put in its bundle. Only a confirmed choice
	 * (flag true) reaches BookingUpcomFrag.hitCancelpiCall with the chosen value.
	 */
	@Override
	public void okButtonClicked(boolean flag, int pos, String value) {
		Log.i(BookingUpcomFrag.TAG, "pos : " + pos + ", flag : " + flag + ", value : " + value +
				", value : " + value);

		if (flag) {
			((BookingUpcomFrag) fragment).hitCancelpiCall(pos, value);
		}
	}

	/**
	 * Stores the reasons the cancel dialog lists; until it is called, cancel taps report a
	 * connection error.
	 */
	public void bookingCancelReasonsMod(BookingCancelReasonsMod bookingCancelReasonsMod) {

		this.bookingCancelReasonsMod = bookingCancelReasonsMod;

	}

	/**
	 * Fills a past row with the same image pipeline and hours rule as onUpcomListHolderBind, plus
	 * the partner address. Past rows get no swipe, cancel or check-in; the book-again view carries
	 * the position as its tag.
	 */
	public void onPastListHolderBind(final ListPastBookingHolder holder, int position) {
		Log.i(BookingUpcomFrag.TAG, "onPastListHolderBind onBind position : " + position);
		final BookUpcomingModelData boundModel = listModels.get(position);

		if (listModels.get(position).getType() == 1) {
			try {
				if (listModels.get(position).getBookingConferenceNews() != null &&
						listModels.get(position).getBookingConferenceNews().size() > 0) {
					List<BookingConferenceNews> sConferenceNewses =
							listModels.get(position).getBookingConferenceNews();

					if (sConferenceNewses.get(0).getPartnerSpacesConference() != null &&
							sConferenceNewses.get(0).getPartnerSpacesConference().
									getPartnerSpacesConferenceImages() != null &&
							sConferenceNewses.get(0).getPartnerSpacesConference().
									getPartnerSpacesConferenceImages().size() > 0) {
						final PartnerSpacesConferenceImages conferenceImages =
								sConferenceNewses.get(0).getPartnerSpacesConference().
										getPartnerSpacesConferenceImages().get(0);

						String imageUrl = BASE_URL_IMG + conferenceImages.getName();
						Log.i(BookingUpcomFrag.TAG, "imageUrl : " + imageUrl);
						String blurredUrl = UiUtils.getBuildFitInBlurUrl(480, 320, 100);
						final String originalUrl = UiUtils.getBuildFitInOriginalUrl(480, 320);
						Glide.with(fragment.getActivity().getBaseContext())
								.load(UiUtils.getImageUrl(cloudUrl, blurredUrl, envUrl,
										conferenceImages.getName()))
								.asBitmap().placeholder(R.mipmap.logo).error(R.mipmap.logo)
								.diskCacheStrategy(DiskCacheStrategy.ALL)
								.into(new SimpleTarget<Bitmap>() {
									@Override
									public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
										if (fragment != null && fragment.getActivity() != null && holder.bok_pst_img != null
												&& isBoundTo(holder, boundModel)) {
											holder.bok_pst_img.setImageBitmap(bitmap);
											Log.i("WKC_UCB", "onBlurredReady");
											Glide.with(fragment.getActivity().getBaseContext())
													.load(UiUtils.getImageUrl(cloudUrl, originalUrl, envUrl,
															conferenceImages.getName()))
													.asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
													.into(new SimpleTarget<Bitmap>() {
														@Override
														public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
															if (isBoundTo(holder, boundModel)) {
																holder.bok_pst_img.setImageBitmap(bitmap);
															}
															Log.i("WKC_UCB", "Original");
														}
													});
										}

									}

									@Override
									public void onLoadFailed(Exception e, Drawable errorDrawable) {
										super.onLoadFailed(e, errorDrawable);
										Log.i("WKC_UCB", "onLoadFailed");
										if (fragment != null && fragment.getActivity() != null && holder.bok_pst_img != null
												&& isBoundTo(holder, boundModel)) {
											Glide.with(fragment.getActivity().getBaseContext())
													.load(UiUtils.getImageUrl(cloudUrl, originalUrl, envUrl,
															conferenceImages.getName()))
													.asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
													.into(new SimpleTarget<Bitmap>() {
														@Override
														public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
															if (isBoundTo(holder, boundModel)) {
																holder.bok_pst_img.setImageBitmap(bitmap);
															}
															Log.i("WKC_UCB", "onLoadFailed Original");
														}
													});
										}
									}
								});

					} else {
						if (fragment != null && holder.bok_pst_img != null) {
							Glide.with(fragment.getActivity().getBaseContext())
									.load(R.mipmap.logo).override(300, 300).placeholder(R.mipmap.logo)
									.error(R.mipmap.logo).diskCacheStrategy(DiskCacheStrategy.ALL)
									.centerCrop().crossFade().into(holder.bok_pst_img);
						}
					}
				} else {
					if (fragment != null && holder.bok_pst_img != null) {
						Glide.with(fragment.getActivity().getBaseContext())
								.load(R.mipmap.logo).override(300, 300).placeholder(R.mipmap.logo)
								.error(R.mipmap.logo).diskCacheStrategy(DiskCacheStrategy.ALL)
								.centerCrop().crossFade().into(holder.bok_pst_img);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			holder.bok_pst_time_am_rr.setVisibility(View.VISIBLE);
			holder.bok_pst_time_am_txt.setText("" + listModels.get(position).getNo_of_hours());

		} else {
			try {
				if (listModels.get(position).getBookingSpacesNews() != null &&
						listModels.get(position).getBookingSpacesNews().size() > 0) {

					List<BookingSpacesNews> sConferenceNewses =
							listModels.get(position).getBookingSpacesNews();
					if (sConferenceNewses.get(0).getPartnerSpace() != null &&
							sConferenceNewses.get(0).getPartnerSpace().getPartnerSpacesImagesUpcomeBooking() != null &&
							sConferenceNewses.get(0).getPartnerSpace().getPartnerSpacesImagesUpcomeBooking().size() > 0) {
						final PartnerSpacesImages partnerSpacesImages = listModels.get(position).
								getBookingSpacesNews().get(0).getPartnerSpace().
								getPartnerSpacesImagesUpcomeBooking().get(0);

						String imageUrl = BASE_URL_IMG + partnerSpacesImages.getName();
						Log.i(BookingUpcomFrag.TAG, "imageUrl : " + imageUrl);
						String blurredUrl = UiUtils.getBuildFitInBlurUrl(480, 320, 100);
						final String originalUrl = UiUtils.getBuildFitInOriginalUrl(480, 320);
						Glide.with(fragment.getActivity().getBaseContext())
								.load(UiUtils.getImageUrl(cloudUrl, blurredUrl, envUrl,
										partnerSpacesImages.getName()))
								.asBitmap().placeholder(R.mipmap.logo).error(R.mipmap.logo)
								.diskCacheStrategy(DiskCacheStrategy.ALL)
								.into(new SimpleTarget<Bitmap>() {
									@Override
									public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
										if (fragment != null && fragment.getActivity() != null && holder.bok_pst_img != null
												&& isBoundTo(holder, boundModel)) {
											holder.bok_pst_img.setImageBitmap(bitmap);
											Log.i("WKC_UCB", "onBlurredReady");
											Glide.with(fragment.getActivity().getBaseContext())
													.load(UiUtils.getImageUrl(cloudUrl, originalUrl, envUrl,
															partnerSpacesImages.getName()))
													.asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
													.into(new SimpleTarget<Bitmap>() {
														@Override
														public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
															if (isBoundTo(holder, boundModel)) {
																holder.bok_pst_img.setImageBitmap(bitmap);
															}
															Log.i("WKC_UCB", "Original");
														}
													});
										}
									}

									@Override
									public void onLoadFailed(Exception e, Drawable errorDrawable) {
										super.onLoadFailed(e, errorDrawable);
										Log.i("WKC_UCB", "onLoadFailed");
										if (fragment != null && fragment.getActivity() != null && holder.bok_pst_img != null
												&& isBoundTo(holder, boundModel)) {
											Glide.with(fragment.getActivity().getBaseContext())
													.load(UiUtils.getImageUrl(cloudUrl, originalUrl, envUrl,
															partnerSpacesImages.getName()))
													.asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
													.into(new SimpleTarget<Bitmap>() {
														@Override
														public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
															if (isBoundTo(holder, boundModel)) {
																holder.bok_pst_img.setImageBitmap(bitmap);
															}
															Log.i("WKC_UCB", "onLoadFailed Original");
														}
													});
										}


									}
								});
					} else {
						if (fragment != null && holder.bok_pst_img != null) {
							Glide.with(fragment.getActivity().getBaseContext())
									.load(R.mipmap.logo).override(300, 300).placeholder(R.mipmap.logo)
									.error(R.mipmap.logo).diskCacheStrategy(DiskCacheStrategy.ALL)
									.centerCrop().crossFade().into(holder.bok_pst_img);
						}
					}
				} else {
					if (fragment != null && holder.bok_pst_img != null) {
						Glide.with(fragment.getActivity().getBaseContext())
								.load(R.mipmap.logo).override(300, 300).placeholder(R.mipmap.logo)
								.error(R.mipmap.logo).diskCacheStrategy(DiskCacheStrategy.ALL)
								.centerCrop().crossFade().into(holder.bok_pst_img);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			holder.bok_pst_time_am_rr.setVisibility(View.GONE);
		}
		holder.bokPastIdTxt.setText("Booking id: " + listModels.get(position).getUc_booking_id());
		holder.bok_pst_seats.setText("" + listModels.get(position).getNo_of_seats());
		Partner partner = listModels.get(position).getPartner();

		holder.bok_pst_tit_txt.setText(partner.getName());
		// Unlike upcoming rows, past rows show the partner address.
		holder.bok_pst_addr_txt.setText(partner.getAddress());
		String fromDate = listModels.get(position).getFrom_date();
		String endDate = listModels.get(position).getTo_date();
		try {
			String convFromDate = getDateMonth(fromDate);
			String convEndDate = getDateMonth(endDate);
			holder.bok_pst_date_month_txt.setText(convFromDate + "-" + convEndDate);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Boxed Integer tag, unboxed by the cast in onPastBookAgain.
		holder.bok_past_book_again_txt.setTag(position);
		holder.bok_past_book_again_txt.setOnClickListener(onPastBookAgain);

		holder.pst_root_child_ll.setTag(holder);
		holder.pst_root_child_ll.setOnClickListener(onItemView);

	}

	/**
	 * True only if the holder is still at a valid position and the model there is the same object,
	 * compared by reference, captured at bind. Example: a holder bound to row 2 and later reused
	 * for row 7 reports position 7, whose model differs, so a late image for row 2 is dropped.
	 * Removing an item above it shifts the position but keeps the match.
	 */
	private boolean isBoundTo(RecyclerView.ViewHolder holder, BookUpcomingModelData model) {
		int pos = holder.getAdapterPosition();
		return pos != RecyclerView.NO_POSITION && pos < listModels.size() && listModels.get(pos) == model;
	}

	/**
	 * Returns the live list; changes made through it bypass the notify calls.
	 */
	public List<BookUpcomingModelData> getPastUpBookingModel() {
		return listModels;
	}

	/**
	 * Appends and announces one insertion at the new last index. r is read for the log first, so a
	 * null r throws.
	 */
	public void add(BookUpcomingModelData r) {
		Log.i(BookingUpcomFrag.TAG, "BookUpcomingModelData r : " + r.getType());
		listModels.add(r);
		notifyItemInserted(listModels.size() - 1);
	}

	/**
	 * Adds one item at a time, sending one insertion notice per item; a null list throws.
	 */
	public void addAll(List<BookUpcomingModelData> moveResults) {
		for (BookUpcomingModelData result : moveResults) {
			add(result);
		}
	}

	/**
	 * indexOf matches by equals; an item not in the list is ignored.
	 */
	public void remove(BookUpcomingModelData r) {
		int position = listModels.indexOf(r);
		if (position > -1) {
			listModels.remove(position);
			notifyItemRemoved(position);
		}
	}

	/**
	 * Negative positions are ignored; a position at or past the size throws
	 * IndexOutOfBoundsException.
	 */
	public void remove(int potion) {

		if (potion > -1) {
			listModels.remove(potion);
			notifyItemRemoved(potion);
		}
	}

	/**
	 * Resets the loading flag and removes items from the front one at a time, sending a removal
	 * notice for each: three items give three removals at position 0.
	 */
	public void clear() {
		isLoading = false;
		while (getItemCount() > 0) {
			remove(getItem(0));
		}
	}

	public BookUpcomingModelData getItem(int position) {
		return listModels.get(position);
	}

	/**
	 * Holder for the loading row. After binding its views it sets a font by asset name and starts
	 * the Titanic animation on the text, so the fragment must be attached to an activity when the
	 * holder is created.
	 */
	public class ProgressViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.progressBarItem)
		ProgressBar progressBar;
		@BindView(R.id.loadingtxt)
		TitanicTextView loadingtxt;

		public ProgressViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);

			loadingtxt.setTypeface(Typefaces.get(fragment.getActivity().getApplicationContext(),
					"Satisfy-Regular.ttf"));

			Titanic titanic = new Titanic();
			titanic.start(loadingtxt);

		}
	}

	/**
	 * Holder for an upcoming row; ButterKnife.bind fills the annotated fields from
	 * bok_upcome_row_item, and every field must exist in that layout.
	 */
	public class ListUpcomingHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.pst_upc_img)
		ImageView upcomImag;
		@BindView(R.id.bok_upcm_tit_txt)
		TextView bookUpcomTitleTxt;
		@BindView(R.id.bok_upcom_from_end_dte_txt)
		TextView upcomFromEndDate;
		@BindView(R.id.bok_upcom_no_of_seats)
		TextView bookUpcomSeats;
		@BindView(R.id.bok_upcom_time_hrs_txt)
		TextView bokUpcomTimeHrsTxt;
		@BindView(R.id.get_upc_map_dirc_txt)
		ImageView mapDirectionTxt;
		@BindView(R.id.upcom_root_child_ll)
		LinearLayout upcom_root_child_ll;
		@BindView(R.id.booking_upc_checkin_txt)
		Button upcomCheckInTxt;
		@BindView(R.id.booking_upcome_uber_txt)
		ImageView bookUberTxt;
		/**
		 * The swipe container registered with binderHelper at each bind.
		 */
		@BindView(R.id.up_book_root_rr)
		SwipeRevealLayout swipeLayout;
		@BindView(R.id.up_bok_delete_layout)
		View deleteLayout;
		@BindView(R.id.upcom_delete_ll)
		ImageView upcom_delete_ll;
		@BindView(R.id.bok_upcom_id)
		TextView bokUpcomingIdTxt;
		@BindView(R.id.bok_upcm_tim_hrs_rr)
		RelativeLayout bokUpcmTimHrsRR;
		@BindView(R.id.bok_upcm_add_marker_img)
		ImageView upcmAddBookMark;
		@BindView(R.id.bok_upcm_rmov_marker_ll)
		LinearLayout upcmRemvBookMark;

		public ListUpcomingHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);

		}
	}

	/**
	 * Holder for a past row, filled from bok_past_row_item the same way.
	 */
	public class ListPastBookingHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.bok_pst_img)
		ImageView bok_pst_img;
		@BindView(R.id.bok_pst_tit_txt)
		TextView bok_pst_tit_txt;
		@BindView(R.id.bok_pst_addr_txt)
		TextView bok_pst_addr_txt;
		@BindView(R.id.bok_pst_date_month_txt)
		TextView bok_pst_date_month_txt;
		@BindView(R.id.bok_pst_seats)
		TextView bok_pst_seats;
		@BindView(R.id.bok_pst_time_am_txt)
		TextView bok_pst_time_am_txt;
		@BindView(R.id.bok_past_book_again_txt)
		TextView bok_past_book_again_txt;
		@BindView(R.id.bok_pst_add_marker_img)
		ImageView bok_pst_add_marker_img;
		@BindView(R.id.bok_pst_remov_marker_ll)
		LinearLayout bok_pst_remov_marker_ll;
		@BindView(R.id.pst_root_child_ll)
		LinearLayout pst_root_child_ll;
		@BindView(R.id.bok_pst_time_am_rr)
		RelativeLayout bok_pst_time_am_rr;
		@BindView(R.id.bok_pst_id)
		TextView bokPastIdTxt;

		public ListPastBookingHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);

		}
	}


	/**
	 * Host callback for check-in: onItemClick gets an empty message when check-in is allowed and a
	 * reason text otherwise; showMessage shows plain notices such as the missing cancel-reasons
	 * error.
	 */
	public interface CheckInClickListener {
		public void onItemClick(int pos, BookUpcomingModelData model, String message);

		public void showMessage(String message);
	}

	/**
	 * True when the start date is on or before today and today is on or before the end date,
	 * comparing whole days parsed as yyyy-MM-dd. Example: from day 10 to day 12 of one month,
	 * today day 11 or 12 gives true and day 13 gives false. An unparseable date gives false.
	 */
	public boolean CheckDates(String fromDate, String endDate) {

		boolean b = false;
		try {

			// The end date is checked first; the start check runs only when today has not passed
			// it.
			if (dfDate.parse(currentDate).before(dfDate.parse(endDate))
					|| dfDate.parse(currentDate).equals(dfDate.parse(endDate))) {

				Log.i(BookingUpcomFrag.TAG,
						"currentDate, Before or equal: " + currentDate
								+ ", endDate : " + endDate);
				if (dfDate.parse(currentDate).after(dfDate.parse(fromDate))
						|| dfDate.parse(fromDate).equals(
						dfDate.parse(currentDate))) {
					b = true;

				} else {
					Log.i(BookingUpcomFrag.TAG,
							"currentDate after or equal: " + currentDate
									+ ", fromDate : " + fromDate);
				}
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return b;

	}

	/**
	 * Turns a yyyy-MM-dd string into the day and short month name in the default locale; a bad
	 * string throws ParseException, which the bind methods catch.
	 */
	private String getDateMonth(String fromDate) throws ParseException {

		Date parsedDate = dfDate.parse(fromDate);
		Calendar cal = Calendar.getInstance();
		cal.setTime(parsedDate);

		SimpleDateFormat format1 = new SimpleDateFormat("dd MMM");
		String monthName = format1.format(cal.getTime());

		return monthName;
	}


}
