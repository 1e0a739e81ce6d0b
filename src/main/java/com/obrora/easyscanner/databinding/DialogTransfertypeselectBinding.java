/*
 * Binds the dialog_transfertypeselect layout, whose root is a RoundCornerLinearLayout holding two
 * TextViews. inflate builds the tree from that layout and hands it to bind, which requires
 * tv_iamnewphone and then tv_iamoldphone and fails on the first one that is absent.
 */
package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.easyscanner.R;
import com.obrora.escore.widget.RoundCornerLinearLayout;

public final class DialogTransfertypeselectBinding implements ViewBinding {
  /**
   * Typed as RoundCornerLinearLayout, so getRoot returns that type and bind needs the layout root
   * to be one.
   */
  @NonNull
  private final RoundCornerLinearLayout rootView;

  @NonNull
  public final TextView tvIamnewphone;

  @NonNull
  public final TextView tvIamoldphone;

  private DialogTransfertypeselectBinding(@NonNull RoundCornerLinearLayout rootView,
      @NonNull TextView tvIamnewphone, @NonNull TextView tvIamoldphone) {
    this.rootView = rootView;
    this.tvIamnewphone = tvIamnewphone;
    this.tvIamoldphone = tvIamoldphone;
  }

  @Override
  @NonNull
  public RoundCornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransfertypeselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransfertypeselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_transfertypeselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransfertypeselectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.tv_iamnewphone;
      TextView tvIamnewphone = rootView.findViewById(id);
      if (tvIamnewphone == null) {
        break missingId;
      }

      id = R.id.tv_iamoldphone;
      TextView tvIamoldphone = rootView.findViewById(id);
      if (tvIamoldphone == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a root of another class throws
      // ClassCastException only once both TextViews were found.
      return new DialogTransfertypeselectBinding((RoundCornerLinearLayout) rootView, tvIamnewphone,
          tvIamoldphone);
    }
    // If only tv_iamoldphone is absent, the first lookup passes and id is R.id.tv_iamoldphone when
    // the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
