/*
 * Reacts to the card stack: setUpMenu installs the swipe listener once the layout is bound, the
 * three click methods act on the cardcontent field, and create does nothing itself.
 */
package com.daltetia.ouyu.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.item.CardFrameLayout;
import com.llllz.letscdf.model.Recommend;

/**
 * The encounter screen behind ActOuyusplash (which binds the views and loads the people): a stack
 * of swipe cards. Liking or disliking, by button or by swiping the top card, sends the choice to
 * the server (1 like, 2 dislike, answered in SShareMeetLikeUser); tapping the card area opens the
 * top person's profile.
 */
public class SplashActivity extends BaseAct {
	public CardFrameLayout cardcontent;
	public View acbg;

	protected void create(Bundle savedInstanceState) {
	}

	/** A plain View lookup, the form the view binding of ActOuyusplash (HasViews) asks for. */
	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}

	/** Called once the layout is bound: sends every swipe of the cards to the server. */
	public void setUpMenu() {
		((CardFrameLayout) findViewById(R.id.cardcontent)).setOnSwipedListener(new CardFrameLayout.OnSwipedListener() {
			@Override
			public void onSwiped(Recommend recommend, boolean like) {
				// A like of true sends 1.0 and false sends 2.0 as a Double; the activity is passed
				// as both context and parent, so the response is tied to this screen.
				ApisFactory.getApiSShareMeetLikeUser().load(SplashActivity.this, SplashActivity.this, "SShareMeetLikeUser",
						recommend.id, like ? 1.0 : 2.0);
			}
		});
	}

	/**
	 * cardcontent must be bound before this runs; until then the field is null and the call
	 * throws.
	 */
	public void likeClicked() {
		cardcontent.swipe(true);
	}

	public void hateClicked() {
		cardcontent.swipe(false);
	}

	public void acbgClicked() {
		// When topRecommend gives null the tap does nothing; otherwise the profile opens with the
		// person's id under the extra "id".
		Recommend top = cardcontent.topRecommend();
		if (top != null)
			startActivity(new Intent(this, ActOuyuinfovp.class).putExtra("id", top.id));
	}
}
