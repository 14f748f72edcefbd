/*
 * Runs one background daemon thread that checks the security dongle through Security every hour
 * and publishes the dongle's feature flags as JVM system properties. When a frame was given, it
 * shuts the application down after five failed broker checks in a row. The static start creates
 * the single instance. Its constructor does a first check, exiting at once if Security is missing
 * or not in an OK state while a frame is given, and then starts the thread. Both the constructor
 * and every loop pass call setProviderDongleValues, so the properties follow Security's static
 * flags.
 */
package com.dratetro.dms.utils;

import com.dratetro.gui.AvOptionPane;
import com.dratetro.security.Security;

import java.util.Properties;
import java.util.logging.Logger;

import javax.swing.JFrame;

/**
* Daemon thread that checks the security dongle at a regular interval
*
*/
public class RegularSecurityCheck extends Thread {

   private JFrame iFrame;
   private Security iSecurity;
   private String iType;
   private static final Logger s_logger =
        Logger.getLogger(RegularSecurityCheck.class.getPackage().getName());
   private static final int kSleepTime = 3600000; // 1 hour
   private static final int kMaxInvalidBrokerCount = 5;
   private int _invalidCount = 0;

   /**
    * Set once by start. Later calls to start keep the first instance and ignore the frame they
    * pass.
    */
   private static RegularSecurityCheck instance;

   public static void start(JFrame frame) {
      if (instance == null) {
         instance = new RegularSecurityCheck(frame);
      }
   }

   private RegularSecurityCheck(JFrame frame) {
      iSecurity = Security.getInstance(frame);
      if (iSecurity == null || !iSecurity.IsStateOK()) {
         if (frame != null) {
            frame.setVisible(false);
            frame.dispose();
            System.exit(0);
         }
      } else {
         if (iSecurity.IsValidBroker()) {
            setProviderDongleValues(frame);
         }
      }
      iFrame = frame;
      // set up thread as daemon, so will be killed off when last other thread dies
      setDaemon(true);
      // Resolves to the no-argument Thread.start(), not the static start(JFrame), so the check
      // loop begins on its own thread.
      start();
   }

   @Override
   public void run() {
      boolean keepGoing = true;
      while (keepGoing) {
         s_logger.info("Inside dongle checking loop");
         s_logger.info("Checking Dongle");
         // _invalidCount counts consecutive failures and returns to 0 after any valid check. With
         // one check per hour, a first failure at hour 0 reaches the limit of 5 at hour 4. At that
         // point the frame is hidden, the dialog is shown and the process exits.
         if (!iSecurity.IsValidBroker()) {
            s_logger.info("Dongle is invalid");
            _invalidCount++;
            System.out.println("BAD DMS DONGLE Count" + _invalidCount);
            if (_invalidCount == kMaxInvalidBrokerCount) {
               System.out.println("BAD DMS DONGLE");
               if (iFrame != null) {
                  iFrame.setVisible(false);
                  iFrame.dispose();
                  AvOptionPane.showConfirmDialog(iFrame,
                     "Could not find valid DMS Dongle",
                     "Bad Dongle",
                     0,
                     0);

                  System.runFinalization();
                  System.exit(0);
               }
            }
         } else {
            _invalidCount = 0;
         }
         // Runs on every pass, valid or not, so the system properties are refreshed from
         // Security's flags each hour.
         setProviderDongleValues(iFrame);

         try {
            // An interrupt only cuts this sleep short, and the loop goes straight to the next
            // check. keepGoing is never cleared, so the thread runs for the life of the process.
            sleep(kSleepTime);
         }
         catch (InterruptedException ignore) {
            // Do nothing since if the sleep is interrupted, it is no problem just continue
         }
      }
   }

   public void setProviderDongleValues(JFrame frame) {
      // System.getProperties returns the live system properties, so each put is visible to the
      // rest of the JVM at once. Values are stored as text through String.valueOf.
      Properties prop = System.getProperties();
      if (prop != null) {
         prop.put("com.dratetro.dms.dongle.STB", String.valueOf(Security._createProxyOK));
         prop.put("com.dratetro.dms.dongle.STA", String.valueOf(Security._sendToArchiveOK));
         prop.put("com.dratetro.dms.dongle.STP", String.valueOf(Security._sendToProtoolsOK));
         prop.put("com.dratetro.dms.dongle.Proencode", String.valueOf(Security._proEncodeOK));
         prop.put("com.dratetro.dms.dongle.DS", String.valueOf(Security._rp_DS));
         prop.put("com.dratetro.dms.dongle.Transcode", String.valueOf(Security._transcodeOK));
         prop.put("com.dratetro.dms.dongle.Archive", String.valueOf(Security._archiveOK));
         prop.put("com.dratetro.dms.dongle.Broker", String.valueOf(Security._brokerOK));
         prop.put("com.dratetro.dms.dongle.CopyMedia", String.valueOf(Security._copyOK));
         prop.put("com.dratetro.dms.dongle.MoveMedia", String.valueOf(Security._moveOK));
         prop.put("com.dratetro.dms.dongle.IDS", String.valueOf(Security._idsOK));
         prop.put("com.dratetro.dms.dongle.WPS", String.valueOf(Security._wpsOK));
         System.setProperties(prop);
         // Twelve keys are written, but only six of them are logged.
         s_logger.info("Writing Dongle Key (com.dratetro.dms.dongle.Transcode," + String.valueOf(Security._transcodeOK) + ")");
         s_logger.info("Writing Dongle Key (com.dratetro.dms.dongle.Archive," + String.valueOf(Security._archiveOK) + ")");
         s_logger.info("Writing Dongle Key (com.dratetro.dms.dongle.Broker," + String.valueOf(Security._brokerOK) + ")");
         s_logger.info("Writing Dongle Key (com.dratetro.dms.dongle.CopyMedia," + String.valueOf(Security._copyOK) + ")");
         s_logger.info("Writing Dongle Key (com.dratetro.dms.dongle.MoveMedia," + String.valueOf(Security._moveOK) + ")");
         s_logger.info("Writing Dongle Key (com.dratetro.dms.dongle.IDS," + String.valueOf(Security._idsOK) + ")");
      } else {
         // With a frame, the dialog is shown before the frame is closed and the process exits.
         // Without a frame, the method just returns.
         s_logger.info("The System Properties could not set Provider dongle bits.");
         if (frame != null) {
            AvOptionPane.showConfirmDialog(frame,
                "System could not Read and Set Provider Bits",
               "System Error",
               0,
               0);
            frame.setVisible(false);
            frame.dispose();

            System.exit(0);
         }
      }

   }

   public void setProviderType(String type) {
      iType = type;
   }
}
