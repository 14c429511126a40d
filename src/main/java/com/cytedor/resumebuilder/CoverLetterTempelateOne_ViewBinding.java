/*
 * Wires one CoverLetterTempelateOne to the views under a given root. The constructor looks up each
 * view by id, stores it in the activity's fields and sends clicks on the date field and the
 * generate button to onViewClicked. unbind undoes this once, clearing the fields and listeners; a
 * second call throws.
 */
package com.cytedor.resumebuilder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public class CoverLetterTempelateOne_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the same activity's fields; set to null by unbind, which also marks
   * the binding as used up.
   */
  private CoverLetterTempelateOne target;

  /**
   * The date and generate views are remembered so unbind can detach their click listeners after
   * the target's fields are cleared.
   */
  private View viewInputDate;

  private View viewBtnGenerateMyCover;

  public CoverLetterTempelateOne_ViewBinding(final CoverLetterTempelateOne target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given type;
    // the quoted text names the field in that message.
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", FloatingActionButton.class);
    target.input_experience = Utils.findRequiredViewAsType(source, R.id.input_experience, "field 'input_experience'", MaterialEditText.class);
    target.input_employer_name = Utils.findRequiredViewAsType(source, R.id.input_employer_name, "field 'input_employer_name'", MaterialEditText.class);
    target.input_company_name = Utils.findRequiredViewAsType(source, R.id.input_company_name, "field 'input_company_name'", MaterialEditText.class);
    target.input_company_address = Utils.findRequiredViewAsType(source, R.id.input_company_address, "field 'input_company_address'", MaterialEditText.class);
    target.input_qualification = Utils.findRequiredViewAsType(source, R.id.input_qualification, "field 'input_qualification'", MaterialEditText.class);
    target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", MaterialEditText.class);
    target.inputPosition = Utils.findRequiredViewAsType(source, R.id.input_position, "field 'inputPosition'", MaterialEditText.class);
    target.inputAddress1 = Utils.findRequiredViewAsType(source, R.id.input_address1, "field 'inputAddress1'", MaterialEditText.class);
    target.inputAddress2 = Utils.findRequiredViewAsType(source, R.id.input_address2, "field 'inputAddress2'", MaterialEditText.class);
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", MaterialEditText.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", MaterialEditText.class);
    target.inputAdSource = Utils.findRequiredViewAsType(source, R.id.input_ad_source, "field 'inputAdSource'", MaterialEditText.class);
    // One lookup serves both the inputDate field and its click listener, hence the combined
    // description.
    view = Utils.findRequiredView(source, R.id.input_date, "field 'inputDate' and method 'onViewClicked'");
    target.inputDate = Utils.castView(view, R.id.input_date, "field 'inputDate'", MaterialEditText.class);
    viewInputDate = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGenerateMyCover, "field 'btnGenerateMyCover' and method 'onViewClicked'");
    target.btnGenerateMyCover = Utils.castView(view, R.id.btnGenerateMyCover, "field 'btnGenerateMyCover'", CardView.class);
    viewBtnGenerateMyCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.coverContainer = Utils.findRequiredViewAsType(source, R.id.coverContainer, "field 'coverContainer'", FrameLayout.class);
    target.dataEntryLayout = Utils.findRequiredViewAsType(source, R.id.dataEntryLayout, "field 'dataEntryLayout'", ScrollView.class);
    target.txtCover = Utils.findRequiredViewAsType(source, R.id.txtCover, "field 'txtCover'", TextView.class);
  }

  @Override
  public void unbind() {
    CoverLetterTempelateOne target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnShare = null;
    target.input_experience = null;
    target.input_employer_name = null;
    target.input_company_name = null;
    target.input_company_address = null;
    target.input_qualification = null;
    target.inputName = null;
    target.inputPosition = null;
    target.inputAddress1 = null;
    target.inputAddress2 = null;
    target.inputPhone = null;
    target.inputEmail = null;
    target.inputAdSource = null;
    target.inputDate = null;
    target.btnGenerateMyCover = null;
    target.coverContainer = null;
    target.dataEntryLayout = null;
    target.txtCover = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // classes, which capture it.
    viewInputDate.setOnClickListener(null);
    viewInputDate = null;
    viewBtnGenerateMyCover.setOnClickListener(null);
    viewBtnGenerateMyCover = null;
  }
}
