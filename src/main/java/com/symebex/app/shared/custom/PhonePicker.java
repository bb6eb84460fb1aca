package com.symebex.app.shared.custom;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import com.symebex.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Country calling code picker next to a number field. fullNumber() gives the number in E.164 form
 * (+, calling code, national number without trunk zeros, which a few regions such as Italy keep).
 * Validation is by plain rules: 6 or more national digits and at most 15 digits in all.
 */
public class PhonePicker extends LinearLayout {

    /**
     * Region code followed by its calling code. Regions of the North American plan are all +1,
     * their area code being part of the national number.
     */
    private static final String CODES = "AD376 AE971 AF93 AG1 AI1 AL355 AM374 AO244 AR54 AS1 AT43 AU61"
            + " AW297 AX358 AZ994 BA387 BB1 BD880 BE32 BF226 BG359 BH973 BI257 BJ229 BL590 BM1 BN673"
            + " BO591 BQ599 BR55 BS1 BT975 BW267 BY375 BZ501 CA1 CC61 CD243 CF236 CG242 CH41 CI225"
            + " CK682 CL56 CM237 CN86 CO57 CR506 CU53 CV238 CW599 CX61 CY357 CZ420 DE49 DJ253 DK45"
            + " DM1 DO1 DZ213 EC593 EE372 EG20 EH212 ER291 ES34 ET251 FI358 FJ679 FK500 FM691 FO298"
            + " FR33 GA241 GB44 GD1 GE995 GF594 GG44 GH233 GI350 GL299 GM220 GN224 GP590 GQ240 GR30"
            + " GT502 GU1 GW245 GY592 HK852 HN504 HR385 HT509 HU36 ID62 IE353 IL972 IM44 IN91 IO246"
            + " IQ964 IR98 IS354 IT39 JE44 JM1 JO962 JP81 KE254 KG996 KH855 KI686 KM269 KN1 KP850"
            + " KR82 KW965 KY1 KZ7 LA856 LB961 LC1 LI423 LK94 LR231 LS266 LT370 LU352 LV371 LY218"
            + " MA212 MC377 MD373 ME382 MF590 MG261 MH692 MK389 ML223 MM95 MN976 MO853 MP1 MQ596"
            + " MR222 MS1 MT356 MU230 MV960 MW265 MX52 MY60 MZ258 NA264 NC687 NE227 NF672 NG234"
            + " NI505 NL31 NO47 NP977 NR674 NU683 NZ64 OM968 PA507 PE51 PF689 PG675 PH63 PK92 PL48"
            + " PM508 PR1 PS970 PT351 PW680 PY595 QA974 RE262 RO40 RS381 RU7 RW250 SA966 SB677 SC248"
            + " SD249 SE46 SG65 SH290 SI386 SJ47 SK421 SL232 SM378 SN221 SO252 SR597 SS211 ST239"
            + " SV503 SX1 SY963 SZ268 TC1 TD235 TG228 TH66 TJ992 TK690 TL670 TM993 TN216 TO676 TR90"
            + " TT1 TV688 TW886 TZ255 UA380 UG256 US1 UY598 UZ998 VA39 VC1 VG1 VI1 VN84 VU678 WF681"
            + " WS685 YE967 YT262 ZA27 ZM260 ZW263";

    /**
     * Regions whose national numbers keep their leading zero in international form.
     */
    private static final String ZERO_KEEPING_REGIONS = "CG CI IT SM VA";

    private static final int MIN_NATIONAL_DIGITS = 6;
    private static final int MAX_DIGITS = 15;

    private final List<String> regions = new ArrayList<>();
    private final List<String> callingCodes = new ArrayList<>();

    private Spinner spinnerCode;
    private EditText etNumber;

    public PhonePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PhonePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        List<String> labels = new ArrayList<>();
        for (String entry : CODES.split(" ")) {
            regions.add(entry.substring(0, 2));
            callingCodes.add(entry.substring(2));
            labels.add(entry.substring(0, 2) + " +" + entry.substring(2));
        }

        spinnerCode = new AppCompatSpinner(getContext());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCode.setAdapter(adapter);
        addView(spinnerCode, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        etNumber = new AppCompatEditText(getContext());
        etNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        etNumber.setHint(R.string.phone_number);
        addView(etNumber, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        selectRegion(defaultRegion());
    }

    /**
     * The SIM's country, else the network's, else the default locale's.
     */
    private String defaultRegion() {
        TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            if (tm.getSimCountryIso() != null && tm.getSimCountryIso().length() == 2) {
                return tm.getSimCountryIso().toUpperCase(Locale.ROOT);
            }
            if (tm.getNetworkCountryIso() != null && tm.getNetworkCountryIso().length() == 2) {
                return tm.getNetworkCountryIso().toUpperCase(Locale.ROOT);
            }
        }
        return Locale.getDefault().getCountry();
    }

    private void selectRegion(String region) {
        int index = regions.indexOf(region);
        if (index >= 0) spinnerCode.setSelection(index);
    }

    private String selectedCode() {
        return callingCodes.get(spinnerCode.getSelectedItemPosition());
    }

    /**
     * Digits of the number field without leading trunk zeros.
     */
    private String nationalNumber() {
        String digits = etNumber.getText().toString().replaceAll("\\D", "");
        if (ZERO_KEEPING_REGIONS.contains(regions.get(spinnerCode.getSelectedItemPosition()))) return digits;
        return digits.replaceFirst("^0+", "");
    }

    public String fullNumber() {
        return "+" + selectedCode() + nationalNumber();
    }

    /**
     * A number starting with "+" picks the calling code it starts with (the longest match; for a
     * code shared by several regions the selected region is kept when it has that code) and fills
     * the field with the rest. Any other number goes into the field as it is.
     */
    public void setNumber(String number) {
        if (number == null || number.trim().isEmpty()) return;

        String trimmed = number.trim();
        if (!trimmed.startsWith("+")) {
            etNumber.setText(trimmed);
            return;
        }

        String digits = trimmed.replaceAll("\\D", "");
        int match = -1;
        for (int i = 0; i < callingCodes.size(); i++) {
            String code = callingCodes.get(i);
            if (!digits.startsWith(code)) continue;
            if (match == -1 || code.length() > callingCodes.get(match).length()) match = i;
        }
        if (match == -1) {
            etNumber.setText(digits);
            return;
        }

        String code = callingCodes.get(match);
        if (!selectedCode().equals(code)) spinnerCode.setSelection(match);
        etNumber.setText(digits.substring(code.length()));
    }

    /**
     * Shows an error on the number field when the number is not valid.
     */
    public boolean isValid() {
        int national = nationalNumber().length();
        boolean valid = national >= MIN_NATIONAL_DIGITS
                && selectedCode().length() + national <= MAX_DIGITS;
        etNumber.setError(valid ? null : getContext().getString(R.string.invalid_phone_number));
        return valid;
    }
}
