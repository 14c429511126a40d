/*
 * Shows twelve resume template previews as a two-column grid and opens MainActivity when one is
 * tapped. onCreate binds the RecyclerView, goes full screen and attaches the inner adapter, which
 * binds only the preview image for each position. The tapped position is left in
 * ResumeState.templateIndex for the next screen to read.
 */
package com.cytedor.resumebuilder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytedor.resumebuilder.e.ResumeState;

public class ResumeTemplates extends AppCompatActivity {
    ResumeTemplatesAdapter adapter;

    /**
     * This order is the grid order, and the stored index is the position, not the drawable's name.
     * Tapping the first tile stores 0 for R.drawable.seven, and tapping the seventh tile stores 6
     * for R.drawable.one.
     */
    Integer[] templateImages = {
            R.drawable.seven,
            R.drawable.eight,
            R.drawable.nine,
            R.drawable.ten,
            R.drawable.eleven,
            R.drawable.twelve,
            R.drawable.one,
            R.drawable.two,
            R.drawable.three,
            R.drawable.four,
            R.drawable.five,
            R.drawable.six


    };



    @BindView(R.id.resumeTemplatesRV)
    RecyclerView resumeTemplatesRV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_templates);
        ButterKnife.bind(this);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // With two columns, the twelve tiles fill six full rows.
        resumeTemplatesRV.setLayoutManager(new GridLayoutManager(this,2));
        adapter=new ResumeTemplatesAdapter();
        resumeTemplatesRV.setAdapter(adapter);
    }




    private class ResumeTemplatesAdapter extends RecyclerView.Adapter<ResumeTemplatesAdapter.ResumeTemplateViewHolder>{

        private LayoutInflater inflater;



        @Override
        public ResumeTemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflater is created from the first parent's context and reused for later
            // holders.
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }

            View view = inflater.inflate(R.layout.resume_template_custom, parent, false);
            return new ResumeTemplateViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ResumeTemplateViewHolder holder, int position) {
            holder.imageView.setImageResource(templateImages[position]);

        }

        @Override
        public int getItemCount() {
            return templateImages.length;
        }

        public class  ResumeTemplateViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            public ResumeTemplateViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.templateimg);
                // The listener is attached once per holder, so the position is read at tap time.
                // getAdapterPosition gives RecyclerView.NO_POSITION (-1) when the holder is
                // unbound, and that value would be stored.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       // Every tile opens MainActivity. The tapped position is not passed in the
                       // intent; only ResumeState.templateIndex is set first.
                       ResumeState.templateIndex=getAdapterPosition();
                       startActivity(new Intent(ResumeTemplates.this,MainActivity.class));
                    }
                });
            }


        }

    }

}
