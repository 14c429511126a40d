/*
 * Shows five cover letter templates as a two-column grid of cards, each with a preview image and a
 * title, and opens the cover letter editor when a card is tapped. onCreate binds the RecyclerView,
 * switches the window to full screen and attaches the inner adapter, which reads the two parallel
 * arrays by position. A tap stores the card's position in ResumeState.templateIndex before
 * starting CoverLetterTempelateOne, so that screen has to read the shared static field to know
 * which template was chosen.
 */
package com.cytedor.resumebuilder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytedor.resumebuilder.e.ResumeState;

public class CoverTemplates extends AppCompatActivity {
    CoverTemplatesAdapter adapter;

    /**
     * Drawable for each card, indexed by adapter position. Its length sets the item count, so
     * templateTitles needs at least as many entries or binding throws
     * ArrayIndexOutOfBoundsException.
     */
    Integer[] templateImages = {
            R.drawable.coverone,
            R.drawable.covertwo,
            R.drawable.coverthree,
            R.drawable.coverfour,
            R.drawable.coverfive
    };

    String[] templateTitles={
            "Fresher Cover Letter",
            "HR Cover Letter",
            "Banking Cover Letter",
            "Accountant Cover Letter",
            "Fashion Designing Cover"
    };


    @BindView(R.id.resumeTemplatesRV)
    RecyclerView resumeTemplatesRV;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover_templates);
        ButterKnife.bind(this);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // With two columns, the five cards fill rows of two, two and one.
        resumeTemplatesRV.setLayoutManager(new GridLayoutManager(this,2));
        adapter=new CoverTemplatesAdapter();
        resumeTemplatesRV.setAdapter(adapter);
    }




    private class CoverTemplatesAdapter extends RecyclerView.Adapter<CoverTemplatesAdapter.CoverTemplateViewHolder>{

        private LayoutInflater inflater;



        @Override
        public CoverTemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflater is created from the first parent's context and reused for every later
            // holder.
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }

            // attachToRoot is false because RecyclerView adds the item view itself.
            View view = inflater.inflate(R.layout.resume_template_custom, parent, false);
            return new CoverTemplateViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CoverTemplateViewHolder holder, int position) {
            holder.imageView.setImageResource(templateImages[position]);
            holder.titleText.setText(templateTitles[position]);
        }

        @Override
        public int getItemCount() {
            return templateImages.length;
        }

        public class  CoverTemplateViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView titleText;

            public CoverTemplateViewHolder(View itemView) {
                super(itemView);
                titleText=itemView.findViewById(R.id.subNameTxt);
                imageView = itemView.findViewById(R.id.templateimg);
                // The listener is attached once per holder, not on each bind, so it reads
                // getAdapterPosition at tap time. That returns RecyclerView.NO_POSITION (-1) while
                // the holder is unbound, and the value is stored as is.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Every card opens the same CoverLetterTempelateOne screen. The tapped
                        // position is not put in the intent; only ResumeState.templateIndex is set
                        // first.
                        ResumeState.templateIndex=getAdapterPosition();
                        startActivity(new Intent(CoverTemplates.this,CoverLetterTempelateOne.class));
                    }
                });
            }


        }

    }

}
