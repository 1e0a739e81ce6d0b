/*
 * Holds the puzzle test screen's five views (three buttons, an image view and a PuzzleView) under
 * a LinearLayout root. The inflate overloads inflate the layout detached, add it to the parent on
 * request, and hand it to bind. bind checks each ID in turn and throws, naming the first one it
 * cannot find.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.puzzle.PuzzleView;

public final class ActivityPuzzleTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGen;

  @NonNull
  public final Button btnHorswitch;

  @NonNull
  public final Button btnVerswitch;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final PuzzleView pvTest;

  private ActivityPuzzleTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnGen,
      @NonNull Button btnHorswitch, @NonNull Button btnVerswitch, @NonNull ImageView ivImg,
      @NonNull PuzzleView pvTest) {
    this.rootView = rootView;
    this.btnGen = btnGen;
    this.btnHorswitch = btnHorswitch;
    this.btnVerswitch = btnVerswitch;
    this.ivImg = ivImg;
    this.pvTest = pvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzleTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_puzzle_test, parent, false);
    // attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzleTestBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order; if both btn_gen and pv_test were absent, the error would
    // name btn_gen, because the first break ends the search.
    missingId: {
      id = R.id.btn_gen;
      Button btnGen = (Button) rootView.findViewById(id);
      if (btnGen == null) {
        break missingId;
      }

      id = R.id.btn_horswitch;
      Button btnHorswitch = (Button) rootView.findViewById(id);
      if (btnHorswitch == null) {
        break missingId;
      }

      id = R.id.btn_verswitch;
      Button btnVerswitch = (Button) rootView.findViewById(id);
      if (btnVerswitch == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pv_test;
      PuzzleView pvTest = (PuzzleView) rootView.findViewById(id);
      if (pvTest == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws if the layout's root is
      // not a LinearLayout.
      return new ActivityPuzzleTestBinding((LinearLayout) rootView, btnGen, btnHorswitch,
          btnVerswitch, ivImg, pvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
