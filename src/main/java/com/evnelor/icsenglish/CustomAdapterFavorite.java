/*
 * Backs the favorites list with the same row binding and star toggling as CustomAdapter, keyed by
 * the three integers after the first "k" in each row's feature string. Tapping a star inserts or
 * deletes that key in the Favorite table and redraws the rows. The row stays in this adapter's
 * list, because the list itself is not changed here. Its static counters and key fields are
 * separate from CustomAdapter's.
 */
package com.evnelor.icsenglish;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

// 즐겨찾기 전용 어댑터
public class CustomAdapterFavorite extends ArrayAdapter<DataModel> implements View.OnClickListener{

    private ArrayList<DataModel> dataSet;
    Context mContext;

    // ViewHolder는 목록상의 성능을 최적화 하는 데 사용됨.
    // 뷰를 메모리에 저장하고 캐시에 저장한다.
    private static class ViewHolder {
        TextView txtName;
        ImageView info;
    }

    public CustomAdapterFavorite(ArrayList<DataModel> data, Context context) {
        super(context, R.layout.row_item, data);
        this.dataSet = data;
        this.mContext=context;
        // tapCounts is static, so every CustomAdapterFavorite shares these 2000 counters and each
        // new instance zeroes them. Row positions must stay below 2000.
        for(int i = 0; i < 2000; i++){
            tapCounts[i] = 0;
        }

        dbFavorite = new DatabaseHelper(context);

    }

    /**
     * Indexed by row position and raised on each icon tap.
     */
    static int tapCounts[] = new int[2000];

    /**
     * Shared by every instance of this class and overwritten with the parsed key on each tap.
     */
    static int Cat1,Cat2,Cat3;

    DatabaseHelper dbFavorite;

    @Override
    public void onClick(View v) {
        // The tag holds the position set in getView, so it points at the row the tapped icon is
        // bound to.
        int position = (Integer) v.getTag();
        DataModel dataModel = getItem(position);

        tapCounts[position] ++;
        switch (v.getId()) {
            case R.id.item_info:
                // Feature "k2_5_1" yields key 2, 5, 1; text with no "k" or with a non-integer part
                // throws before any database call.
                String[] split = dataModel.getFeature().split("k");
                String[] split2 = split[1].split("_");

                Cat1 = Integer.parseInt(split2[0]);
                Cat2 = Integer.parseInt(split2[1]);
                Cat3 = Integer.parseInt(split2[2]);

                // A missing key is inserted and an existing one removed, then notifyDataSetChanged
                // rebinds visible rows so their stars reread the table.
                if(checkFavoriteData(position,null,null)==false){
                    dbFavorite.insertItem(Cat1,Cat2,Cat3,null,null,null,null);
                    System.out.println("즐겨찾기 등록"+dataModel.getFeature());
                    notifyDataSetChanged();
                } else {
                    dbFavorite.deleteItem(Cat1, Cat2, Cat3);
                    System.out.println("즐겨찾기 해제"+dataModel.getFeature());
                    notifyDataSetChanged();
                }

                break;
        }
    }

    /**
     * Starting at -1 makes the first row drawn use up_from_bottom.
     */
    private int lastPosition = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 해당 위치의 데이터 모델을 얻어옵니다.
        DataModel dataModel = getItem(position);
        // 이 뷰에는 새 뷰 또는 기존 뷰가 할당 됩니다.
        ViewHolder viewHolder; // 뷰의 대한 캐시
        // 기존 뷰를 재사용하거나 처음부터 새로 시작
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.row_item, parent, false);
            viewHolder.txtName = convertView.findViewById(R.id.name);
            viewHolder.info = convertView.findViewById(R.id.item_info);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //애니메이션 적용
        Animation animation = AnimationUtils.loadAnimation
                (mContext, (position > lastPosition)? R.anim.up_from_bottom: R.anim.down_from_top);
        // A position greater than the previous one slides up from the bottom, otherwise it drops
        // from the top; the position is then saved for the next call.
        convertView.startAnimation(animation);
        lastPosition = position;

        viewHolder.txtName.setText(dataModel.getName());

        viewHolder.info.setOnClickListener(this);
        viewHolder.info.setTag(position);

        // 즐겨찾기 이미지 설정
        if(checkFavoriteData(position,convertView,parent)==true) {
            // The filled star shows when the key is stored and the empty star otherwise, set on
            // every bind so recycled views never show a stale state.
            viewHolder.info.setImageResource(R.drawable.btnstar_c);
        }else{
            viewHolder.info.setImageResource(R.drawable.btnstar);
        }
        // 뷰 객체 반환
        return convertView;
    }

    /**
     * Parses the row's key, runs one query, and returns true only for exactly one match, which the
     * table's composite primary key makes the most there can be.
     */
    public boolean checkFavoriteData(int position, View convertView, ViewGroup parent){
        DataModel dataModel = getItem(position);

        String[] split = dataModel.getFeature().split("k");
        String[] split2 = split[1].split("_");

        int category1 = Integer.parseInt(split2[0]);
        int category2 = Integer.parseInt(split2[1]);
        int category3 = Integer.parseInt(split2[2]);

        Cursor cursor = dbFavorite.getFavoriteData(category1,category2,category3);
        int count = cursor.getCount();
        cursor.close();
        if(count == 1){
            //테이블 데이터가 있는 경우
            return true;
        }else{
            //테이블 데이터가 없는 경우
            return false;
        }
    }


}
