package draradex.brns.maplesbudana;

import android.view.View;
import android.widget.AdapterView;

/** The spinners' listener: every screen reads getSelectedItem() itself when its button is pressed. */
public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }
}
