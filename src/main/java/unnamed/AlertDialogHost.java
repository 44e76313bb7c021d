/*
 * Receives an UnpluggedAlertDialog from its activity's command host.
 */
package unnamed;

public interface AlertDialogHost
{
    void attachAlert(UnpluggedAlertDialog alert);
}
