/*
 * Sends a request to change the current patient's no-talking flag, running in the background and
 * naming the finished event "SetPatientNoTalkingFinished".
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;

class NoTalkingClickListener implements View.OnClickListener
{

    final LX_HealthSelfDescActivity activity;

    NoTalkingClickListener(LX_HealthSelfDescActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        ThreadMessage msg =
            ThreadMessage.createThreadMessage("SetPatientNoTalkingFinished",
                RequestType.i_SetPatientNoTalking);
        // The group id and patient number go in the first two data slots; the new flag value goes
        // in the third.
        msg.setStringData1(activity.hyhid);
        msg.setStringData2(activity.brbh);

        // This needs a loaded hyhPatient with a non-null SFJY. A value of "1" sends "", and any
        // other value sends "1", so each click flips the flag.
        if (activity.hyhPatient.getSFJY().equals("1"))
        {
            msg.setStringData3("");
        }
        else
        {
            msg.setStringData3("1");
        }

        activity.sendToBackgroud(msg);
    }
}
