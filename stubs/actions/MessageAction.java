// Stand-in for Zendesk classic messaging's action of a message (what tapping it does).
package actions;

public interface MessageAction {
    void perform();
}
