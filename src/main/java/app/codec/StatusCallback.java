package app.codec;

/**
 * Interface para callbacks que recebem mensagens de status.
 */
public interface StatusCallback {
    /**
     * Callback para enviar uma mensagem de status.
     * @param msg Mensagem de status.
     */
    public void onStatus(String msg);
}
