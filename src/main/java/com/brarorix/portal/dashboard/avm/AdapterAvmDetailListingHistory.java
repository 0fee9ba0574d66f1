/*
 * Lists past price transactions as rows. Each row shows the date as solar month-and-year text, the
 * formatted price, whether the row is a real sale or an estimate, and the percentage change with
 * an icon. All parsing and formatting happens in onBindViewHolder for the bound position. The
 * divider under the last row is hidden.
 */
package com.brarorix.portal.dashboard.avm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.server.responses.GetAvmResponse;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.SolarCalendar;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class AdapterAvmDetailListingHistory extends RecyclerView.Adapter<AdapterAvmDetailListingHistory.ViewHolder>
{
    private BaseFragment fragment;
    /**
     * May be null, in which case getItemCount reports zero.
     */
    private ArrayList<GetAvmResponse.SimilarInfo.Transactions> transactions;
    private Long avmId;

    /**
     * Shared across binds; each bind that has a date replaces it with a fresh instance before use.
     */
    private Calendar calendar;
    /**
     * Expects a date and time separated by a literal T with no zone. The fixed locale keeps
     * parsing independent of the device locale. parse(String) ignores any text after the seconds,
     * such as fractional seconds.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    public AdapterAvmDetailListingHistory(BaseFragment fragment, ArrayList<GetAvmResponse.SimilarInfo.Transactions> transactions, Long avmId)
    {
        this.fragment = fragment;
        this.transactions = transactions;
        this.avmId = avmId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_avm_listing_history, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position)
    {
        GetAvmResponse.SimilarInfo.Transactions item = transactions.get(position);

        // date text
        if (item.getDate() != null)
        {
            calendar = Calendar.getInstance();

            try
            {
                // An unparseable date is logged and leaves the date text blank, so the rest of the
                // row still binds.
                calendar.setTime(dateFormat.parse(item.getDate()));
                // The parsed instant in milliseconds is turned into a solar-calendar month name
                // with year.
                holder.txtDate.setText(SolarCalendar.getShamsiMonthNameWithYearFromMillis(calendar.getTimeInMillis()));
            }
            catch (ParseException e)
            {
                e.printStackTrace();
                holder.txtDate.setText("");
            }
        }
        else
            holder.txtDate.setText("");

        // price text
        if (item.getPrice() != null)
        {
            holder.txtPrice.setText(Utility.handlePrice(item.getPrice()));
        }
        else
            holder.txtPrice.setText("");

        // real transaction text, percentage text and img percentage
        if (item.getRealTransaction() != null)
        {
            // Real transactions show the green tick, whatever the sign of the change. Their
            // percentage is left blank when it is missing.
            if (item.getRealTransaction())
            {
                // Real transactions always get the green tick, whatever the sign of the change.
                holder.txtRealTransaction.setText(Utility.getContext().getString(R.string.avm_detail_info_listing_history_sale));
                if (item.getPriceChangePercentage() != null)
                    holder.txtPercentage.setText(String.valueOf((int) item.getPriceChangePercentage().doubleValue()) + "%");
                else
                    holder.txtPercentage.setText("");
                holder.imgPercentage.setImageResource(R.drawable.ic_tick_inside_circle_green);
            }
            else
            {
                // Estimates pick their icon from the sign of the change.
                holder.txtRealTransaction.setText(Utility.getContext().getString(R.string.avm_detail_info_listing_history_estimate));
                if (item.getPriceChangePercentage() != null)
                {
                    // The cast truncates toward zero: 12.7 shows "12%" and -3.9 shows "-3%".
                    holder.txtPercentage.setText(String.valueOf((int) item.getPriceChangePercentage().doubleValue()) + "%");
                    // The test uses the untruncated value. 0.4 prints "0%" but gets the up icon,
                    // while exactly 0 gets the down icon.
                    if (item.getPriceChangePercentage() <= 0)
                        holder.imgPercentage.setImageResource(R.drawable.ic_triangle_down_red);
                    else
                        holder.imgPercentage.setImageResource(R.drawable.ic_triangle_up_blue);
                }
                else
                    holder.txtPercentage.setText("");
            }
        }
        else
            holder.txtRealTransaction.setText("");

        // view line
        if (position == transactions.size() - 1)
            holder.viewLine.setVisibility(View.GONE);
        else
            holder.viewLine.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount()
    {
        // A null list yields zero rows.
        return transactions == null ? 0 : transactions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        @BindView(R.id.rlRow) RelativeLayout rlRow;
        @BindView(R.id.txtDate) CustomTextViewRegular txtDate;
        @BindView(R.id.txtPrice) CustomTextViewRegular txtPrice;
        @BindView(R.id.txtRealTransaction) CustomTextViewRegular txtRealTransaction;
        @BindView(R.id.txtPercentage) CustomTextViewRegular txtPercentage;
        @BindView(R.id.imgPercentage) CustomImageView imgPercentage;
        @BindView(R.id.viewLine) View viewLine;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The holder itself is the row's click listener.
            rlRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
        }
    }
}
