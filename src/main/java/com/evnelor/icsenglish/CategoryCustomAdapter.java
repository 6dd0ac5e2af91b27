/*
 * Supplies the category list rows: each row is inflated from category_item, shows its model's
 * name, and gets an icon chosen by row position rather than from the model's drawable. Positions 0
 * to 10 map to fixed drawables, so the order of models built by the caller must match this table.
 * Building the adapter also builds a DatabaseHelper, which opens the favorites database at once.
 */
package com.evnelor.icsenglish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CategoryCustomAdapter extends ArrayAdapter<CategoryDataModel> implements View.OnClickListener {

    private ArrayList<CategoryDataModel> dataSet;
    Context mContext;

    // ViewHolder는 목록상의 성능을 최적화 하는 데 사용됨.
    // 뷰를 메모리에 저장하고 캐시에 저장한다.
    private static class ViewHolder {
        TextView txtName;
        ImageView info;
    }

    /**
     * Constructing DatabaseHelper opens the writable database, so the favorites table exists once
     * this adapter is built.
     */
    DatabaseHelper dbFavorite;

    public CategoryCustomAdapter(ArrayList<CategoryDataModel> data, Context context) {
        // ArrayAdapter keeps the given list and answers getCount and getItem from it, using
        // category_item as the row layout resource.
        super(context, R.layout.category_item, data);
        this.dataSet = data;
        this.mContext=context;
        dbFavorite = new DatabaseHelper(context);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 해당 위치의 데이터 모델을 얻어옵니다.
        CategoryDataModel dataModel = getItem(position);
        // 이 뷰에는 새 뷰 또는 기존 뷰가 할당 됩니다.
        ViewHolder viewHolder; // 뷰의 대한 캐시
        // 기존 뷰를 재사용하거나 처음부터 새로 시작
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.category_item, parent, false);
            viewHolder.txtName = convertView.findViewById(R.id.name);
            viewHolder.info = convertView.findViewById(R.id.item_info);

            // The holder travels with the view, so a recycled row reuses its looked-up children
            // instead of calling findViewById again.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.txtName.setText(dataModel.getName());

        viewHolder.info.setOnClickListener(this);
        viewHolder.info.setTag(position);

        // Position 0 is the favorites row with the filled star and positions 1 to 10 take
        // category1 to category10; for example position 4 gets category4. A position above 10 sets
        // no image, so a recycled view keeps its previous icon.
        if(position==0){
            viewHolder.info.setImageResource(R.drawable.btnstar_c);
        }

        if(position==1){
            viewHolder.info.setImageResource(R.drawable.category1);
        }

        if(position==2){
            viewHolder.info.setImageResource(R.drawable.category2);
        }

        if(position==3){
            viewHolder.info.setImageResource(R.drawable.category3);
        }

        if(position==4){
            viewHolder.info.setImageResource(R.drawable.category4);
        }

        if(position==5){
            viewHolder.info.setImageResource(R.drawable.category5);
        }

        if(position==6){
            viewHolder.info.setImageResource(R.drawable.category6);
        }

        if(position==7){
            viewHolder.info.setImageResource(R.drawable.category7);
        }

        if(position==8){
            viewHolder.info.setImageResource(R.drawable.category8);
        }

        if(position==9){
            viewHolder.info.setImageResource(R.drawable.category9);
        }

        if(position==10){
            viewHolder.info.setImageResource(R.drawable.category10);
        }
        // 뷰 객체 반환
        return convertView;
    }
}
